/*
 * Stand-in for the M3G (JSR-184) scene graph root of the same name, which no package registry
 * serves. It only lets apputils.gui.Screen3D compile; it holds nothing and is not shipped in the
 * MIDlet JAR.
 */
package javax.microedition.m3g;

/**
 * No members; M3G's World extends Group.
 */
public class World {
}
