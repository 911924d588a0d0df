/*
 * A serializable pairing of an optional Marker and an optional TextGrouping; the masked
 * constructor keeps each one only if its bit is set (1 for marker, 2 for grouping).
 */
package app.text;

import model.animation.Marker;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextRun {
    public static final TextRunCompanion Companion = new TextRunCompanion();
    public final Marker marker;
    public final TextGrouping grouping;


    /**
     * For example, i = 2 gives a null marker and keeps the grouping that was passed.
     */
    public TextRun(int i, Marker marker, TextGrouping grouping) {
        if ((i & 1) == 0) {
            this.marker = null;
        } else {
            this.marker = marker;
        }
        if ((i & 2) == 0) {
            this.grouping = null;
        } else {
            this.grouping = grouping;
        }
    }

    public TextRun(Marker marker, TextGrouping grouping) {
        this.marker = marker;
        this.grouping = grouping;
    }
}
