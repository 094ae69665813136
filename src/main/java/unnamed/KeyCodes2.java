/*
 * Classifies raw key codes as logical keys; each test is true for any of its listed codes, and
 * fire, right soft and left soft also accept the digit keys 5, 3 and 1.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public final class KeyCodes2 {

	public static boolean isUpKey(int key) { return key == -57377 || key == -1; }
	public static boolean isDownKey(int key) { return key == -57378 || key == -2; }
	public static boolean isRightKey(int key) { return key == -57380 || key == -4; }
	public static boolean isLeftKey(int key) { return key == -57379 || key == -3; }
	public static boolean isFireKey(int key) { return key == 13 || key == -5 || key == Canvas.KEY_NUM5; }
	public static boolean isRightSoftKey(int key) { return key == 57346 || key == -7 || key == Canvas.KEY_NUM3; }
 	public static boolean isLeftSoftKey(int key) { return key == 57345 || key == -6 || key == Canvas.KEY_NUM1; }
}
