/*
 * Stand-in for the M3G (JSR-184) renderer class of the same name, which no package registry
 * serves. It only lets apputils.gui.Screen3D compile; it renders nothing and is not shipped in
 * the MIDlet JAR.
 */
package javax.microedition.m3g;

/**
 * No members, unlike M3G's Graphics3D, which has getInstance and render.
 */
public class Graphics3D {
}
