/*
 * Window subclass that only adds Graphics3D and World fields plus time and progress counters,
 * which start at zero.
 */
package apputils.gui;

import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.World;

public class Screen3D extends Window
{
    Graphics3D g3d;
    World world;

    int currentTime=0;
    int progress=0;

    public Screen3D(View mgr, String title, int w,int h)
    {
        super(mgr,title,w,h);

    }
}
