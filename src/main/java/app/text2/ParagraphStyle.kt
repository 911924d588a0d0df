/*
 * Defines an immutable set of paragraph-level text settings that can be attached to an annotated
 * string as an annotation. Construction checks the line height, and merge combines this style with
 * another through fastMerge. equals, hashCode and toString all cover the same nine constructor
 * properties, so a property added to the constructor must also be added to all three to keep them
 * consistent.
 */
package app.text2

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

class ParagraphStyle internal constructor(
    val textAlign: TextAlign,
    val textDirection: TextDirection,
    val lineHeight: TextUnit,
    val textIndent: TextIndent?,
    val platformStyle: PlatformParagraphStyle?,
    val lineHeightStyle: LineHeightStyle?,
    val lineBreak: LineBreak,
    val hyphens: Hyphens,
    val textMotion: TextMotion?
) : AnnotatedString.Annotation {

    /**
     * An unspecified line height passes the check, and any other value must be zero or more. The
     * test is written as !(value >= 0) rather than value < 0, so a NaN value also trips it, since
     * every comparison with NaN is false; -1.sp trips it as well.
     */
    init {
        if (lineHeight != TextUnit.Unspecified && !(lineHeight.value >= 0)) {
            C1.a_2.b(
                "lineHeight can't be negative (${lineHeight.value})"
            )
        }
    }

    fun merge(other: ParagraphStyle?): ParagraphStyle {
        // A null argument returns this same instance, not a copy.
        if (other == null) return this
        // The receiver is passed whole while the other style is passed field by field; how the two
        // are combined is decided inside fastMerge.
        return fastMerge(
            this,
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false

        // Every property is compared, including the nullable ones, where two nulls count as equal.
        if (textAlign != other.textAlign) return false
        if (textDirection != other.textDirection) return false
        if (lineHeight != other.lineHeight) return false
        if (textIndent != other.textIndent) return false
        if (platformStyle != other.platformStyle) return false
        if (lineHeightStyle != other.lineHeightStyle) return false
        if (lineBreak != other.lineBreak) return false
        if (hyphens != other.hyphens) return false
        if (textMotion != other.textMotion) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 fold in the same field order as equals, with each null
     * nullable field counting as 0, so equal styles always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = textAlign.hashCode()
        result = (31 * result) + textDirection.hashCode()
        result = (31 * result) + lineHeight.hashCode()
        result = (31 * result) + (textIndent?.hashCode() ?: 0)
        result = (31 * result) + (platformStyle?.hashCode() ?: 0)
        result = (31 * result) + (lineHeightStyle?.hashCode() ?: 0)
        result = (31 * result) + lineBreak.hashCode()
        result = (31 * result) + hyphens.hashCode()
        result = (31 * result) + (textMotion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParagraphStyle(" +
                "textAlign=$textAlign, " +
                "textDirection=$textDirection, " +
                "lineHeight=$lineHeight, " +
                "textIndent=$textIndent, " +
                "platformStyle=$platformStyle, " +
                "lineHeightStyle=$lineHeightStyle, " +
                "lineBreak=$lineBreak, " +
                "hyphens=$hyphens, " +
                "textMotion=$textMotion" +
                ")"
    }

}
