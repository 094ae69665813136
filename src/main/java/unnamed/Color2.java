/*
 * Mutable RGBA value with public channels; subtract gives per-channel differences, which
 * GradientImage divides into per-row colour steps.
 */
package unnamed;

public final class Color2 {
    public int red;
    public int green;
    public int blue;
    public int alpha;

    static {
        new Color2(255, 255, 255, 255);
        new Color2(255, 0, 0, 255);
        new Color2(0, 0, 255, 255);
    }

    public Color2() {
    }

    public Color2(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /*
     * Returns the subtraction of this object and another one
     */
    public final Color2 subtract(Color2 other) {
        // Channels are not clamped, so inputs of 0 to 255 give -255 to 255; (100,100,100) minus
        // (255,255,255) is -155 in each channel.
        Color2 result = new Color2();
        result.alpha = alpha - other.alpha;
        result.red = red - other.red;
        result.green = green - other.green;
        result.blue = blue - other.blue;
        return result;
    }
}
