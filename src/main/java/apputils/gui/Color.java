/*
 * Mutable ARGB colour with plain int components; the presets are shared instances whose fields any
 * caller can change.
 */
package apputils.gui;

public class Color 
{
    public int a;
    public int r;
    public int g;
    public int b;
    
    public static Color WHITE=new Color(255,255,255,255);
    public static Color RED=new Color(255,0,0,255);
    public static Color BLUE=new Color(0,0,255,255);
    
    public Color()
    {
        
    }
    
    public Color(int r, int g, int b, int a)
    {
        this.a=a;
        this.g=g;
        this.b=b;
        this.r=r;
    }
    
    /**
     * Subtracts each component with no clamping, e.g. RED minus WHITE gives r 0, g -255, b -255, a
     * 0.
     */
    public Color subtract(Color c)
    {
        Color r=new Color();
        r.a=a-c.a;
        r.r=this.r-c.r;
        r.g=this.g-c.g;
        r.b=this.b-c.b;
        return r;
    }
              
    
}
