/*
 * A serializable text block made of a run list, a BlockLayout and a TextRun style. The masked
 * constructor requires all three properties to be present, while the plain one stores its
 * arguments directly.
 */
package app.text;

import model.animation.BlockLayout;

import serialization.SerializerInitializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextBlock {
    public static final TextBlockCompanion Companion = new TextBlockCompanion();
    public static final Lazy[] childSerializers = {h8.d_2.F(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(14)), null, null};
    public final List runs;
    public final BlockLayout layout;

    public final TextRun style;


    public TextBlock(int i, List list, BlockLayout layout, TextRun style) {
        // all three properties are required
        if (7 != (i & 7)) {
            // If any of the low three bits of i is clear, kc.b0_2.j is called with the mask, the
            // expected 7 and the descriptor, and throw null ensures construction never completes;
            // for example, i = 5 (binary 101) lacks bit 2, the layout.
            kc.b0_2.j(i, 7, TextBlockSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.runs = list;
        this.layout = layout;
        this.style = style;
    }

    /**
     * Direct constructor with no presence check, so it stores whatever it is given, null included.
     */
    public TextBlock(ArrayList runs, BlockLayout layout, TextRun style) {
        this.runs = runs;
        this.layout = layout;
        this.style = style;
    }
}
