/*
 * Defines the fixed set of degree choices, each pairing an integer value with a label, and exposes
 * them as ALL and through the entries extension.
 */
package app.profile3

import app.error.ErrorCode
import app.error.Errors

data class Degree(
    val value: Int,
    val label: ErrorCode,
) {
    /**
     * 1- Associate
     * 2- Bachelors
     * 3- Masters 4- Doctoral
     */
    companion object {
        /**
         * Values run 0 through 4 in list order, so a degree's position in ALL equals its value.
         * Value 0 takes its label from Errors, while 1 to 4 build English and Persian labels
         * inline.
         */
        val ALL = listOf(
            Degree(
                value = 0,
                label = Errors.degreeLabelZero,
            ),

            Degree(
                value = 1,
                label = ErrorCode(
                    en = "Associate",
                    faIr = "فوق دیپلم",
                    0,
                ),
            ),

            Degree(
                value = 2,
                label = ErrorCode(
                    en = "Bachelors",
                    faIr = "کارشناسی",
                    0,
                ),
            ),

            Degree(
                value = 3,
                label = ErrorCode(
                    en = "Masters",
                    faIr = "کارشناسی ارشد",
                    0,
                ),
            ),

            Degree(
                value = 4,
                label = ErrorCode(
                    en = "Doctoral",
                    faIr = "دکترا",
                    0,
                ),
            ),
        )
    }
}

/** The degrees in value order, under the name the profile model looks values up in. */
val Degree.Companion.entries: List<Degree>
    get() = ALL
