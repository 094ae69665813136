/*
 * Declares an empty class with no fields or methods.
 */
package apputils.gui.widget;

public class MenuWidget {
}
