package unnamed;

import apputils.gui.ColoredString;

import java.util.Vector;

/**
 * Provides a method that turns a single {@code String}
 * into a {@code Vector} of {@link ColoredString}s, where each line
 * is narrower than the width passed to the wrap method.
 */
public final class TextWrapper {
   /**
    * Separates the given {@code String} into a {@code Vector} of
    * lines, each one narrower than the given maximum width.
    * A {@code '#'} followed by a digit sets the level of the lines
    * that follow.
    * @param font the font used to draw the text.
    * @param s the text to wrap.
    * @param maxWidth the width a line has to stay below.
    * @return a {@code Vector} of {@link ColoredString}s.
    */
   public static Vector wrap(final BitmapFont font, final String s, final int maxWidth)
   {
      int i;
      String line;
      Vector v;
      String lastword;
      int recentspace;
      int indentLevel;

      recentspace = 0;
      line = "";
      v = new Vector();
      lastword = "";
      indentLevel = 0;
      for (i=0;i<s.length();i++)
      {
         char c = s.charAt(i);
         // A '#' consumes the next character as a single-digit level; it throws if that is not a
         // digit or if '#' ends the string.
         if (c == '#') {
            i++;
            indentLevel = Integer.parseInt("" + s.charAt(i));
            continue;
         }
         if (c == ' ') {
            line = line + c;
            // Remembers the break point so an overflowing word can be pushed whole to the next
            // line.
            recentspace = i;
            lastword = line;
         } else if (c == '\n') {
            ColoredString temp = new ColoredString();
            temp.colorImageNum = indentLevel;
            temp.text = line;
            v.addElement(temp);
            line = "";
            lastword = "";
            // After a newline, a line that overflows restarts from just past the newline.
            recentspace = i;
         } else {
            line = line + c;
            if (font.measureString(line) >= (maxWidth)) {
               // continue after the last space; a line with no space is broken before the
               // letter that overflows
               if (lastword.equals("")) {
                  int keep = Math.max(line.length() - 1, 1);
                  lastword = line.substring(0, keep);
                  recentspace = i - line.length() + keep;
               }
               i = recentspace;
               ColoredString temp = new ColoredString();
               temp.colorImageNum = indentLevel;
               temp.text = lastword;
               v.addElement(temp);
               line = "";
               lastword = "";
            }
         }
      }
      // The trailing text is kept only if it is not empty; a final newline adds no empty line.
      if (!line.equals("")) {
         ColoredString temp = new ColoredString();
         temp.colorImageNum = indentLevel;
         temp.text = line;
         v.addElement(temp);
      }
      return v;
	}
}
