package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A {@code ListWidget2} is a widget displaying a list of selectable items.
 */
public final class ListWidget2 extends Widget2 {
   /** the items in the list. */
   public Vector    items = new Vector();
   /** selected item in the list (pointing to an index). */
   public int        selectedIndex;
   /** the width of the scroll bar. */
   public int        scrollBarWidth = 10;
   /** the height of the scroll bar. */
   public int        scrollBarHeight = 10;
   /**
    * Constructor.
    */
   public ListWidget2(final Scene parent, final int x, final int y, final int width, final int height)
   {
      super(parent, x, y, width, height);
   }

   public final void addItem(final String item)
   {
      items.addElement(item);
   }
   /**
    * {@inheritDoc}
    */
   public final void onKey(final int key)
   {
      if (KeyCodes2.isUpKey(key)) {
         // Selection is clamped at both ends, so it never wraps around.
         if (selectedIndex > 0) selectedIndex--;
      } else if (KeyCodes2.isDownKey(key)) {
         // On an empty list size() - 1 is -1, so the selection stays at 0.
         if (selectedIndex < items.size() - 1) selectedIndex++;
      }
      requestRepaint();
    }
   public final String getSelectedItem()
   {
      // Throws if the list is empty or the index is out of range.
      return (String) items.elementAt(selectedIndex);
   }  
   /**
    * Returns how wide is the widest item in the {@link ListWidget2}.
    * @return the value of the widest item in the {@link ListWidget2}.
    */
   public final int getMaxItemWidth()
   {
      String list;
      int i;
      int max;
      int temp;
      max = 0;
      // Returns 0 for an empty list.
      for (i=0;i<items.size();i++) {
         list = (String) items.elementAt(i);
         temp = font.measureString(list);
         if (temp > max) max = temp;
      } 
      return max;
   }
   /**
    * Updates the height of the {@link ListWidget2} so it can
    * display its items, at most six of them.
    */
   public final void updateSize()
   {
      int visible = items.size();
      if (items.size() > 6) visible = 6;
      // Refreshes the font first and uses its height. Example: padding 4, font 10, spacing 2, 8
      // items capped at 6 gives 4 + 12 * 6 = 76.
      this.font = parent.getFont();
      this.height = parent.getTopPadding() + (font.fontHeight + parent.getSpacing()) * visible;
   }
   /**
    * Returns the number of items that can be visibly displayed in the {@link ListWidget2}.
    * @return the number of items that can be visibly displayed in the {@link ListWidget2}.
    */
   private int getVisibleCount()
   {
      // Top padding is counted in the height too, so this can round to one row more than
      // updateSize planned.
      return height / (font.fontHeight + parent.getSpacing());
   }
   /**
    * Overrides the {@link Widget2} paint method.
    * The method paints the list box, the visible items, with the
    * selected item drawn in a different font variant, and the
    * scroll arrows.
    * @param g the {@code Graphics} class used for drawing.
    */
   public final void paint(final Graphics g)
   {
      String list;
      int i;
      int start = 0;
      int stop = 0;
      int heightCounter = 0;

      g.setColor(45, 45, 45);
      g.fillRoundRect(x, y, width, height, 10, 10);
      g.setColor(255, 255, 255);
      g.drawRoundRect(x, y, width, height, 10, 10);
      heightCounter = parent.getTopPadding();
      g.setColor(255, 255, 255);

      start = 0;
      stop = items.size();
      // keep the selected item in view when the list does not fit
      if (items.size() > getVisibleCount()) {
         // Keeps two items above the selection while scrolling.
         start = selectedIndex - 2;
         if (start < 0) start = 0;
         stop = start + getVisibleCount();
         if (stop > items.size()) stop = items.size();
         // Near the end the window is pinned to the last five items, whatever the visible count.
         if (selectedIndex >= items.size() - 2) {
            stop = items.size();
            // If there are fewer than five items this goes negative; it is reached only when the
            // list overflows the visible count.
            start = items.size() - 5;
         }
      }
      for (i=start;i<stop;i++) {
         list = (String) items.elementAt(i);
         int xOff = (width / 2) - (font.measureString(list) / 2);
         if (selectedIndex == i) {
            font.selectVariant(1);
         } else {
            font.selectVariant(0);
         }
         font.drawString(g, list, x + xOff, y + heightCounter,
                              Graphics.TOP | Graphics.LEFT);
         heightCounter = heightCounter + (font.fontHeight + parent.getSpacing());
      }
      // draw the scroll arrows
      scrollBarWidth = parent.getArrowSize();
      scrollBarHeight = parent.getArrowSize();
      g.setColor(red, green, blue);
      // The top arrow's fill is only 6 pixels high, while the bottom arrow uses the full scroll
      // bar height.
      g.fillRect(x + width - scrollBarWidth, y, scrollBarWidth, 6);
      g.fillRect(x + width - scrollBarWidth, y + height - scrollBarHeight, scrollBarWidth, scrollBarHeight);
      g.setColor(borderRed, borderGreen, borderBlue);
      g.drawRect(x + width - scrollBarWidth, y, scrollBarWidth, scrollBarHeight);
      g.drawLine(x + width - scrollBarWidth, y + scrollBarHeight, x + width - scrollBarWidth / 2, y);
      g.drawLine(x + width - scrollBarWidth / 2, y, x + width, y + scrollBarHeight);
      g.drawRect(x + width - scrollBarWidth, y + height - scrollBarHeight, scrollBarWidth, scrollBarHeight);
      g.drawLine(x + width - scrollBarWidth, y + height - scrollBarHeight, x + width - scrollBarWidth / 2, y + height);
      g.drawLine(x + width - scrollBarWidth / 2, y + height, x + width, y + height - scrollBarHeight);
    }
}
