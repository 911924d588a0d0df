/*
 * Holds one showcase step: an index, a layout coordinate, a title and subtitle, and two Long color
 * fields. Its equals, hashCode and toString are written out by hand. Both colors are set to r_2.f
 * for every instance, so only the first four fields can tell two instances apart.
 */
package app.showcase

import U0.r_2

class ShowCaseProperty(
    val index: Int,
    val coordinate: j1.t_2,
    val title: String,
    val subTitle: String,
) {
    val titleColor: Long = r_2.f
    val subTitleColor: Long = titleColor

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowCaseProperty) return false
        if (index != other.index) return false
        if (coordinate != other.coordinate) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        // Colors are compared through r_2.c, while hashCode below uses the raw Long. The two agree
        // because both fields always hold r_2.f.
        if (!r_2.c(titleColor, other.titleColor)) return false
        if (!r_2.c(subTitleColor, other.subTitleColor)) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, starting from the index's hash.
     */
    override fun hashCode(): Int {
        var result = Integer.hashCode(index)
        result = result * 31 + coordinate.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + subTitle.hashCode()
        result = result * 31 + titleColor.hashCode()
        result = result * 31 + subTitleColor.hashCode()
        return result
    }

    override fun toString(): String {
        // Colors are printed through r_2.i rather than as raw Long numbers.
        val titleColorText = r_2.i(titleColor)
        val subTitleColorText = r_2.i(subTitleColor)
        return "ShowCaseProperty(index=$index, coordinate=$coordinate, title=$title, subTitle=$subTitle, " +
            "titleColor=$titleColorText, subTitleColor=$subTitleColorText)"
    }
}
