/*
 * Keeps text as a list of ColoredString lines, drawn in a rounded box with up and down arrow boxes
 * and optional scroll bars. setText fills the lines, either wrapped with TextWrapper or kept
 * whole, and topLine chooses the first visible one. A ticker thread started by the constructor
 * repaints every ten frame delays. When the cursor is shown, it commits the letter from the last
 * key press at the cursor once no key has arrived for over 20 ticks. onKey scrolls on up and down
 * keys and feeds every key to the keypad to pick the pending letter, so it shares idleTicks,
 * animating and pendingChar with the ticker.
 */
package unnamed;

import apputils.gui.ColoredString;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Text GUI element with scroll bar, supports word wrapping and an editing cursor. Features:
 * <ul>
 * <li>Displays multiline text</li>
 * <li>Text can be scrolled</li>
 * <li>Text can be edited, cursor</li>
 * <li>Word wrapping</li>
 * </ul>
 */
public final class ScrollableText extends Widget2
        implements Runnable {
    /**
     * Arrow box sizes, taken from parent.getArrowSize on each paint; they stay 10 until the first
     * paint, and TextEditorScreen hit-tests with these values.
     */
    public int scrollBarWidth = 10;
    public int scrollBarHeight = 10;
    public int lastKey = 1234;
    public char pendingChar = 0;
    /**
     * Ticks since the last key; onKey resets it to 0.
     */
    public int idleTicks;
    public Thread ticker = new Thread(this);
    public boolean animating = false;
    public Vector lines = new Vector();
    /**
     * Index of the first visible line; scrollUp and scrollDown keep it between 0 and lines.size()
     * minus visibleLines.
     */
    public int topLine = 0;
    public HorizontalScrollBar hScrollBar = null;
    public BarWidget vScrollBar = null;
    public boolean wrapText = false;
    public int lineSpacing = 2;
    public int cursorLine = 0;
    /**
     * Character index in cursorLine; it must not exceed that line's length, or the substring calls
     * in insertPendingChar, cursorPrefix and cursorSuffix throw.
     */
    public int cursorPos = 0;
    public char cursorChar = '|';
    public boolean showCursor;

    public ScrollableText(Scene parent, String text, int x, int y, int width, int height, boolean wrapText, boolean verticalScroll, boolean showCursor) {
        super(parent, x, y, width, height);
        this.wrapText = wrapText;
        this.showCursor = showCursor;
        setText(text);
        ticker.start();
    }

    /**
     * Never returns, and any exception in a cycle is swallowed. Because a key press resets
     * idleTicks, the commit comes about 21 sleeps after the last key. After insertion cursorPos
     * grows by one, which stays valid because the line also grew by one.
     */
    public final void run() {
        while (true) {
            try {
                if ((showCursor) && (animating)) {
                    // commit the pending multi-tap letter once the key has been idle long enough
                    if (idleTicks > 20) {
                        insertPendingChar(cursorLine, cursorPos);
                        cursorPos++;
                        requestRepaint();
                        animating = false;
                        pendingChar = 0;
                    }
                    idleTicks++;
                }
                Thread.sleep(Scene.getFrameDelay() * 10);
                requestRepaint();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Inserts pendingChar at position in the given line; a line index past the end is ignored. The
     * element is removed and reinserted at the same index, so the order of lines is unchanged.
     */
    private synchronized void insertPendingChar(int lineNum, int position) {
        if (lineNum >= lines.size()) {
            return;
        }
        ColoredString currentLine = (ColoredString) lines.elementAt(lineNum);
        String firstPart = currentLine.text.substring(0, position);
        String secondPart = currentLine.text.substring(position, currentLine.text.length());
        currentLine.text = firstPart + pendingChar + secondPart;
        lines.removeElementAt(lineNum);
        lines.insertElementAt(currentLine, lineNum);
    }

    /**
     * Resets scrolling to the top. With wrapping off, the whole text is kept as a single line.
     */
    public final synchronized void setText(String text) {
        topLine = 0;
        // cursorLine and cursorPos are not reset, so they must still fit the new lines before the
        // cursor is painted.
        lines.removeAllElements();
        if (wrapText) {
            // The wrap width leaves the parent's gap on both sides plus 2 more pixels; width 200
            // with gap 4 gives 190.
            Vector words = TextWrapper.wrap(font, text, width - parent.getGap() * 2 - 2);
            for (int i = 0; i < words.size(); i++) {
                lines.addElement(words.elementAt(i));
            }
        } else {
            ColoredString line = new ColoredString();
            line.text = text;
            lines.addElement(line);
        }
    }

    /**
     * Valid only while lines holds at least one element, which setText ensures when wrapping is
     * off, the only case that calls this.
     */
    private String firstLine() {
        return ((ColoredString) lines.elementAt(0)).text;
    }

    /**
     * Every key, scroll keys included, restarts the idle count and replaces pendingChar.
     */
    public final void onKey(int key) {
        if (lastKey == 1234) {
            lastKey = key;
        }
        if (KeyCodes2.isDownKey(key)) {
            scrollDown();
        }
        if (KeyCodes2.isUpKey(key)) {
            scrollUp();
        }
        animating = false;
        idleTicks = 0;
        animating = true;
        pendingChar = keypad.nextLetter(key);
        lastKey = key;
        requestRepaint();
    }

    private void scrollUp() {
        if (topLine > 0) {
            if (vScrollBar != null) {
                // The thumb moves by height / lines.size() whole pixels per line; height 100 with
                // 7 lines moves it 14.
                vScrollBar.innerY = vScrollBar.innerY - height / lines.size();
            }
            topLine--;
        }
    }

    private void scrollDown() {
        // When all lines fit, the bound is zero or negative and nothing scrolls, so an empty line
        // list never reaches the division.
        if (topLine < lines.size() - visibleLines()) {
            if (vScrollBar != null) {
                vScrollBar.innerY = vScrollBar.innerY + height / lines.size();
            }
            topLine++;
        }
    }

    private int maxLineWidth() {
        int biggestWidth = 0;
        for (int i = 0; i < lines.size(); i++) {
            ColoredString l = (ColoredString) lines.elementAt(i);
            if (font.measureString(l.text) > biggestWidth) {
                biggestWidth = font.measureString(l.text);
            }
        }
        return biggestWidth;
    }

    /**
     * Whole rows that fit; height 100 with a 12-pixel font and spacing 2 gives 7.
     */
    private int visibleLines() {
        int rowHeight = font.fontHeight + lineSpacing;
        return height / rowHeight;
    }

    private void paintLines(Graphics g, int x, int y, int anchor) {
        int offset = 0;
        int currentLine = 0;
        for (int i = 0; i < lines.size(); i++) {
            ColoredString line = (ColoredString) lines.elementAt(i);
            if (currentLine >= topLine) {
                if ((i == cursorLine) && (showCursor)) {
                    // The cursor line gets '_' at cursorPos and does not select its own variant,
                    // so it uses whichever variant was selected last.
                    String line2 = cursorPrefix() + "_" + cursorSuffix();
                    font.drawString(g, line2, x, y + offset, anchor);
                } else {
                    font.selectVariant(line.colorImageNum);
                    font.drawString(g, line.text, x, y + offset, anchor);
                }
                int lineH = font.fontHeight + lineSpacing;
                offset += lineH;
            }
            currentLine++;
            if (currentLine > topLine + visibleLines() - 1) {
                return;
            }
        }
    }

    private String cursorPrefix() {
        String line = ((ColoredString) lines.elementAt(cursorLine)).text;
        return line.substring(0, cursorPos);
    }

    private String cursorSuffix() {
        String line = ((ColoredString) lines.elementAt(cursorLine)).text;
        return line.substring(cursorPos, line.length());
    }

    /**
     * Drawn with the Graphics system font, while the X offset comes from the bitmap-font width of
     * the text before the cursor. cursorChar flips on every paint, so the bar blinks at the
     * repaint rate.
     */
    private void paintCursor(Graphics g) {
        g.setColor(120, 10, 0);
        String currentLine = cursorPrefix();
        int prefixWidth = font.measureString(currentLine);
        // Y is measured from the first visible line, so the cursor follows scrolling.
        int Y = (cursorLine - topLine) * (font.fontHeight + lineSpacing);
        g.drawString("" + pendingChar, x + parent.getGap() + prefixWidth, y + Y, Graphics.TOP | Graphics.LEFT);
        g.drawString(cursorChar + "", x + parent.getGap() + prefixWidth, y + Y, Graphics.TOP | Graphics.LEFT);
        if (cursorChar == '|') {
            cursorChar = ' ';
        } else {
            cursorChar = '|';
        }
    }

    public final void paint(Graphics g) {
        g.setColor(red, green, blue);
        g.fillRoundRect(x, y, width, height, 10, 10);
        g.setColor(borderRed, borderGreen, borderBlue);
        g.drawRoundRect(x, y, width, height, 10, 10);
        g.setColor(borderRed, borderGreen, borderBlue);
        if (wrapText) {
            paintLines(g, x + parent.getGap(), y + parent.getInset(), Graphics.TOP | Graphics.LEFT);
        } else {
            // Without wrapping only the first line is shown, in the system font, with its baseline
            // one bitmap-font height below the top.
            g.drawString(firstLine(), x + parent.getGap(), y + font.fontHeight, Graphics.BASELINE | Graphics.LEFT);
        }
        // These sizes feed both the arrow boxes drawn below and the screens' touch hit tests.
        scrollBarWidth = parent.getArrowSize();
        scrollBarHeight = parent.getArrowSize();
        g.setColor(red, green, blue);
        g.fillRect(x + width - scrollBarWidth, y, scrollBarWidth, scrollBarHeight);
        g.fillRect(x + width - scrollBarWidth, y + height - scrollBarHeight, scrollBarWidth, scrollBarHeight);
        g.setColor(borderRed, borderGreen, borderBlue);
        g.drawRect(x + width - scrollBarWidth, y, scrollBarWidth, scrollBarHeight);
        int top = y;
        int right = x + width;
        // Two lines from the box's lower corners to its top middle form the up arrow; the bottom
        // box mirrors it.
        g.drawLine(right - scrollBarWidth, top + scrollBarHeight, right - scrollBarWidth / 2, top);
        g.drawLine(right - scrollBarWidth / 2, top, right, top + scrollBarHeight);
        int bottom = y + height;
        g.drawRect(x + width - scrollBarWidth, y + height - scrollBarHeight, scrollBarWidth, scrollBarHeight);
        g.drawLine(right - scrollBarWidth, bottom - scrollBarHeight, right - scrollBarWidth / 2, bottom);
        g.drawLine(right - scrollBarWidth / 2, bottom, right, bottom - scrollBarHeight);
        if (showCursor) {
            paintCursor(g);
        }
        if (vScrollBar != null) {
            // The thumb is the bar height divided by the ratio of lines to visible rows, clamped
            // to at least one; 21 lines with 7 visible gives a third of the bar, 30 of 90 pixels.
            float vRatio = (float) lines.size() / (float) visibleLines();
            if (vRatio < 1.0F) {
                vRatio = 1.0F;
            }
            float vInnerHeight = 0.0F + vScrollBar.height / vRatio;
            if (vRatio > 0.0F) {
                vScrollBar.innerHeight = (int) vInnerHeight;
                if (vScrollBar != null) {
                    vScrollBar.paint(g);
                }
            }
        }
        if (hScrollBar != null) {
            // Same rule horizontally: the bar width divided by the widest line over the widget
            // width, clamped to at least one.
            float hRatio = (float) maxLineWidth() / (float) width;
            if (hRatio < 1.0F) {
                hRatio = 1.0F;
            }
            float hInnerWidth = 0.0F + hScrollBar.width / hRatio;
            if (hRatio > 0.0F) {
                hScrollBar.highlightWidth = (int) hInnerWidth;
                if (hScrollBar != null) {
                    hScrollBar.paint(g);
                }
            }
        }
    }
}
