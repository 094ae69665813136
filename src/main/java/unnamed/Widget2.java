package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The class {@code Widget2} is a representation of an onscreen object.
 */
public class Widget2 {
   /** The screen on which this {@code Widget2} exists. */
   public Scene parent;

   /** This defines the horizontal coordinate of this {@code Widget2}. */
   public int     x;
   /** This defines the vertical coordinate of this {@code Widget2}. */
   public int     y;
   /** This defines the horizontal width of this {@code Widget2}. */
   public int     width;
   /** This defines the vertical height of this {@code Widget2}. */
   public int     height;

   /** the amount of red in the widget's fill colour. */
   public int     red = 0;
   /** the amount of green in the widget's fill colour. */
   public int     green = 0;
   /** the amount of blue in the widget's fill colour. */
   public int     blue = 0;

   /** the amount of red in the widget's border. */
   public int     borderRed = 255;
   /** the amount of green in the widget's border. */
   public int     borderGreen = 255;
   /** the amount of blue in the widget's border. */
   public int     borderBlue = 255;

   /** the multi-tap keypad that turns key presses into letters. */
   public MultiTapKeypad   keypad = new MultiTapKeypad();
   /**
    * Indicates whether this widget has to be repainted.
    */
   public boolean dirty = true;
   /** the font used for rendering text on this widget. */
   public BitmapFont     font;

   /** is this widget bordered? */
   public boolean     bordered;

   /**
    * is this widget transparent?
    */
   public boolean     transparent = false;
   /**
    * is this widget visible?
    */
   public boolean     visible = true;
   /**
    * is this widget enabled?
    */
   public boolean     enabled = true;

   /**
    * Creates a new {@code Widget2} on the given {@code Scene},
    * at the given coordinates and of the given size.
    * @param parent a scene
    * @param x the leftmost coordinate of this {@code Widget2}
    * @param y the vertical coordinate of this {@code Widget2}
    * @param width the width of this {@code Widget2}, in pixels
    * @param height the height of this {@code Widget2}, in pixels
    */
   public Widget2(final Scene parent, final int x, final int y, final int width, final int height)
   {
      // Takes the scene's font first, so a null parent fails here before any field is set.
      this.font = parent.getFont();
      this.parent = parent;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   /**
    * Sets the {@code Widget2}'s colour.
    * @param newRed the new red value of the {@code Widget2}.
    * @param newGreen the new green value of the {@code Widget2}.
    * @param newBlue the new blue value of the {@code Widget2}.
    */
   public final void setFillColor(final int newRed, final int newGreen, final int newBlue)
    {
        red = newRed;
        green = newGreen;
        blue = newBlue;
    }
   /**
    * Handles the user pressing a key.
    * Custom actions can be defined in the subclass.
    * @param key the identifier of the key.
    */
   public void onKey(final int key)
   {
   }
   /**
    * Marks the widget as dirty and makes it repaint.
    */
   public final void requestRepaint()
   {
      dirty = true;
      // Only marks the widget dirty; the parent decides whether a redraw happens now.
      parent.refreshIfCurrent();
   }
   /**
    * Marks the {@code Widget2} as inactive.
    */
   public final void deactivate()
   {
      // Only clears the enabled flag; the widget stays visible and keeps its key handler.
      enabled = false;
   }

    /**
     * Paints this widget onto the screen.
     * This method should be overridden when a
     * new custom widget is defined.
     * @param g the {@link Graphics} class used for drawing.
     */
   public void paint(final Graphics g)
   {
      // The border is drawn before the fill, so the fill covers the inner edges of the outline.
      if (bordered) {
          g.setColor(255, 255, 255);
          g.drawRect(x, y, width, height);
      }
      // Fill colour comes from setFillColor; the border here is always white and ignores the
      // border fields.
      g.setColor(red, green, blue);
      g.fillRect(x, y, width, height);
   }

}
