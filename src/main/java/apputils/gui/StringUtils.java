/*
 * Text helpers for bitmap-font layout. split breaks a string at a separator or at '#'. wrapStrings
 * cuts text into lines that fit a pixel width and tags each line with a colour index read from
 * '#digit' codes.
 */
package apputils.gui;

import java.util.Vector;

import unnamed.BitmapFont;

public class StringUtils
{
    public static String[] split(String text, char separator)
    {
        Vector items=new Vector();
        int curpos=0;
        while(true)
        {
            int splitpos=0;
            int spacepos=text.indexOf(separator,curpos);
            
            // 100000 stands for "not found", so the nearer of the two break positions can be
            // chosen with one comparison.
            if(spacepos<0) spacepos=100000;
            
            int newlinepos=text.indexOf('#',curpos);

            if(newlinepos<0) newlinepos=100000;
            
            if(spacepos<newlinepos)
            {
                splitpos=spacepos;
            }else{
                splitpos=newlinepos;
            }
            
            
            // When neither break is found, the rest becomes the last item unless nothing remains,
            // so a trailing separator adds no empty item; two adjacent separators do yield an
            // empty one.
            if(splitpos==100000) 
            {
                if(curpos<text.length())
                    items.addElement(text.substring(curpos,text.length()));
                break;
            }
            
            String piece=text.substring(curpos,splitpos);
            
            // A '#' break stays on its piece, e.g. split("ab cd#ef", ' ') gives "ab", "cd#", "ef";
            // when the separator is itself '#', both positions are equal and no '#' is appended.
            if(newlinepos<spacepos) piece+="#";            
            
            items.addElement(piece);
            curpos=splitpos+1;
        }

        String[] result=new String[items.size()];
        
        for(int i=0; i<items.size(); i++)
        {
            result[i]=(String) items.elementAt(i);
        }
        
        return result;
    }
    
    
    
    /**
     * Returns ColoredString lines. Each line gets the colour in force when it is emitted, so a
     * '#digit' inside a line colours the whole line. Exactly one decimal digit is expected after
     * each '#'.
     */
    public static Vector wrapStrings(BitmapFont font, String txt, int maxpixels)
    {
        String fragment="";
        Vector parts=new Vector();
        int i=0;
        String lastBreak="";
        int lastBreakPos=0;
        int colorNum=0;
        while(i<txt.length())
        {
            if(txt.charAt(i)=='#') //color - colored text!!!
            {
                i++;
                colorNum=Integer.parseInt(""+txt.charAt(i));
                i++;
                continue;
            }else
            
            if(txt.charAt(i)==' ') //jeli spacja
            {
                fragment+=txt.charAt(i); //dodaj spacj u koniec fragmentu              
                lastBreak=fragment;
                lastBreakPos=i;
            }else
             
            if(txt.charAt(i)=='\n')
            {
                ColoredString cstr=new ColoredString();
                cstr.colorImageNum=colorNum;
                cstr.text=fragment;
                parts.addElement(cstr);
                System.out.println(""+fragment);
                fragment="";
                lastBreak="";
                lastBreakPos=i;  
            }else
              
            {
                fragment+=txt.charAt(i); //dodaj now liter do fragmentu
                if(font.measureString(fragment)>=maxpixels)
                {
                    // Rewinds to the last space so the words after it are read again on the next
                    // line; a line with no space is broken before the letter that overflows.
                    if(lastBreak.equals(""))
                    {
                        int keep=Math.max(fragment.length()-1,1);
                        lastBreak=fragment.substring(0,keep);
                        // Example: fragment "abcd" overflowing at i=3 with no space gives keep 3
                        // and lastBreakPos 3-4+3=2; "abc" is emitted, and after the i++ below the
                        // next line starts again at 'd' (i=3).
                        lastBreakPos=i-fragment.length()+keep;
                    }
                    i=lastBreakPos;
                    ColoredString cstr=new ColoredString();
                    cstr.colorImageNum=colorNum;
                    cstr.text=lastBreak;
                    parts.addElement(cstr);
                    fragment="";
                    System.out.println(""+lastBreak);
                    lastBreak="";
                }
            }
            
            i++;
        }
        
        // Flushes the unfinished last line; text ending in '\n' adds no empty line, because the
        // fragment is already empty.
        if(!fragment.equals(""))
        {
            ColoredString cstr=new ColoredString();
            cstr.colorImageNum=colorNum;
            cstr.text=fragment;
            parts.addElement(cstr);
        }
        
        return parts;        
    }
}
