/*
 * Static tests that map raw key codes to actions. Each direction matches either of two codes. OK
 * and the two soft keys also match a number key, so 5 acts as OK, 1 as left soft and 3 as right
 * soft.
 */
package apputils.gui;

import javax.microedition.lcdui.Canvas;

public class KeyCodes
{
    public static boolean isUP(int keyCode)
    {
        if(keyCode ==-57377 || keyCode ==-1) return true;
        else return false;
    } 

    public static boolean isDOWN(int keyCode)
    {
        if(keyCode ==-57378 || keyCode ==-2) return true;
        else return false;
    } 

    public static boolean isRIGHT(int keyCode)
    {
        if(keyCode ==-57380 || keyCode ==-4) return true;
        else return false;
    } 

    public static boolean isLEFT(int keyCode)
    {
        if(keyCode ==-57379 || keyCode ==-3) return true;
        else return false;
    } 

    public static boolean isOK(int keyCode)
    {
        // SplashWindow's touch handler sends KEY_NUM5, which this accepts, so a tap ends the
        // splash the same way the OK key does.
        if(keyCode==13 ||  keyCode==-5 || keyCode==Canvas.KEY_NUM5) return true;
        else return false;
    } 
 
    public static boolean isSOFT_RIGHT(int keyCode)
    {
        if(keyCode==57346 || keyCode==-7 || keyCode==Canvas.KEY_NUM3) return true;
        else return false;
    } 
 
    public static boolean isSOFT_LEFT(int keyCode)
    {
        if(keyCode==57345 || keyCode==-6 || keyCode==Canvas.KEY_NUM1) return true;
        else return false;
    } 
 

      
}
