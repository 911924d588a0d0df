package app.profile3

import app.error.ErrorCode
import app.error.Errors

private val DEGREE_LABEL_ZERO = ErrorCode("Diploma", "دیپلم", 0)
private val OPPOSITE_GENDER_LABEL = ErrorCode("Opposite gender", "جنس مخالف", 0)
private val SAME_GENDER_LABEL = ErrorCode("Same gender", "هم‌جنس", 0)

/** Label of degree 0, the one below Associate. */
val Errors.degreeLabelZero: ErrorCode
    get() = DEGREE_LABEL_ZERO

/** Orientation label of a profile looking for the gender opposite its own. */
val Errors.OPPOSITE_GENDER: ErrorCode
    get() = OPPOSITE_GENDER_LABEL

/** Orientation label of a profile looking for its own gender. */
val Errors.SAME_GENDER: ErrorCode
    get() = SAME_GENDER_LABEL
