/*
 * A serializable span of optional text and an optional TextLayout, whose masked constructor keeps
 * each value only when its bit is set.
 */
package app.text;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextSpan {
    public static final TextSpanCompanion Companion = new TextSpanCompanion();
    public final String text;

    public final TextLayout layout;


    /**
     * Mask value 1 guards text and value 2 guards layout, so i = 0 yields a span with both null
     * whatever is passed.
     */
    public TextSpan(int i, String text, TextLayout textLyayout) {
        if ((i & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((i & 2) == 0) {
            this.layout = null;
        } else {
            this.layout = textLyayout;
        }
    }

    public TextSpan(String text, TextLayout textLyayout) {
        this.text = text;
        this.layout = textLyayout;
    }
}
