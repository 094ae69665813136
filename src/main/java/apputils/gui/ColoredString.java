/*
 * One line of wrapped text, paired with the colour index that was active when wrapStrings emitted
 * it.
 */
package apputils.gui;

public class ColoredString 
{
    public int colorImageNum;
    public String text;

}
