/*
 * A serializable layout of fourteen optional measures, each a Dimension except height and shadow,
 * which are Extents. The masked constructor keeps a property only when its bit in the mask is set
 * and leaves it null otherwise. The plain constructor stores all fourteen values as given.
 */
package app.text;

import model.animation.Dimension;
import model.animation.Extent;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextLayout {
    public static final TextLayoutCompanion Companion = new TextLayoutCompanion();
    public final Dimension width;

    public final Extent height;

    public final Dimension padding;

    public final Dimension margin;

    public final Dimension border;

    public final Dimension radius;

    public final Extent shadow;

    public final Dimension offset;

    public final Dimension rotation;

    public final Dimension opacity;

    public final Dimension zIndex;

    public final Dimension anchor;

    public final Dimension minWidth;

    public final Dimension maxWidth;


    /**
     * Bit n of i, counting from 0 in declaration order, guards the n-th property: width is bit 0
     * (value 1) and maxWidth is bit 13 (value 8192). For example, i = 5 (binary 101) keeps width
     * and padding and sets the other twelve to null, even if non-null arguments were passed for
     * them.
     */
    public TextLayout(int i, Dimension width, Extent height, Dimension padding, Dimension margin, Dimension border, Dimension radius, Extent shadow, Dimension offset, Dimension rotation, Dimension opacity, Dimension zIndex, Dimension anchor, Dimension minWidth, Dimension maxWidth) {
        // A clear bit takes priority over the argument, so a value passed while its bit is unset
        // is dropped and the field becomes null.
        if ((i & 1) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((i & 2) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((i & 4) == 0) {
            this.padding = null;
        } else {
            this.padding = padding;
        }
        if ((i & 8) == 0) {
            this.margin = null;
        } else {
            this.margin = margin;
        }
        if ((i & 16) == 0) {
            this.border = null;
        } else {
            this.border = border;
        }
        if ((i & 32) == 0) {
            this.radius = null;
        } else {
            this.radius = radius;
        }
        if ((i & 64) == 0) {
            this.shadow = null;
        } else {
            this.shadow = shadow;
        }
        if ((i & 128) == 0) {
            this.offset = null;
        } else {
            this.offset = offset;
        }
        if ((i & 256) == 0) {
            this.rotation = null;
        } else {
            this.rotation = rotation;
        }
        if ((i & 512) == 0) {
            this.opacity = null;
        } else {
            this.opacity = opacity;
        }
        if ((i & 1024) == 0) {
            this.zIndex = null;
        } else {
            this.zIndex = zIndex;
        }
        if ((i & 2048) == 0) {
            this.anchor = null;
        } else {
            this.anchor = anchor;
        }
        if ((i & 4096) == 0) {
            this.minWidth = null;
        } else {
            this.minWidth = minWidth;
        }
        // 8192 is the highest bit tested, so any bits of i above bit 13 have no effect.
        if ((i & 8192) == 0) {
            this.maxWidth = null;
        } else {
            this.maxWidth = maxWidth;
        }
    }

    /**
     * No mask is used here, so each argument, null or not, is stored as it is.
     */
    public TextLayout(Dimension width, Extent height, Dimension padding, Dimension margin, Dimension border, Dimension radius, Extent shadow, Dimension offset, Dimension rotation, Dimension opacity, Dimension zIndex, Dimension anchor, Dimension minWidth, Dimension maxWidth) {
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.margin = margin;
        this.border = border;
        this.radius = radius;
        this.shadow = shadow;
        this.offset = offset;
        this.rotation = rotation;
        this.opacity = opacity;
        this.zIndex = zIndex;
        this.anchor = anchor;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }
}
