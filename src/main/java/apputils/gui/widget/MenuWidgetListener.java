/*
 * Declares one callback, listItemClicked, which takes an int item index.
 */
package apputils.gui.widget;

public interface MenuWidgetListener {
	
	public void listItemClicked(int item);
}
