package app.profile3

import app.error.ErrorCode
import app.error.Errors

/** Label of degree 0, the level below the associate degree ("فوق دیپلم", above diploma). */
val Errors.degreeLabelZero: ErrorCode
    get() = ErrorCode(en = "Diploma", faIr = "دیپلم", 0)
