/*
 * A mutable, serializable bundle of text style settings: font name, size, spacing, line height,
 * justify and caps bytes, bold, optional leading and trailing, a URL and several lists. The
 * serializers array holds fourteen entries, matching the field count, with Lazy values only at
 * positions 1, 2, 7 and 8 and null elsewhere.
 */
package app.text;

import serialization.SerializerInitializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextStyle {
    public static final TextStyleCompanion Companion = new TextStyleCompanion();
    public static final Lazy[] serializers = {null, h8.d_2.F(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(15)), h8.d_2.F(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(16)), null, null, null, null, h8.d_2.F(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(17)), h8.d_2.F(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(18)), null, null, null, null, null};
    public byte caps;
    public byte justify;
    public Float leading;
    public float lineHeight;
    public List runs;
    public String fontName;
    public List spans;
    public float size;
    public float spacing;
    public List tabs;
    public Float trailing;
    public List fills;
    public String url;
    public boolean bold;

    public TextStyle() {
        this.tabs = null;
        this.fills = null;
        this.bold = false;
        this.size = 0.0F;
        this.fontName = null;
        this.url = null;
        // Defaults: lineHeight and spacing start at 10, size at 0, bold at false, and the lists,
        // strings and the Floats leading and trailing at null.
        this.lineHeight = 10.0F;
        this.spacing = 10.0F;
        this.leading = null;
        this.trailing = null;
        // Reading each companion loads TextJustify and TextCaps before their 0 defaults are stored
        // in justify and caps.
        JustifyCompanion textJustifyCompanion = TextJustify.Companion;
        this.justify = (byte) 0;
        CapsCompanion textCapsCompanion = TextCaps.Companion;
        this.caps = (byte) 0;
        this.spans = null;
        this.runs = null;
    }

    /**
     * Leaves every field at its Java zero value, so lineHeight and spacing are 0 here rather than
     * 10 as in the no-argument constructor.
     */
    public TextStyle(int i) {
    }
}
