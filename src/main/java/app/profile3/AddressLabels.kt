package app.profile3

import app.chat.dto.Errors
import app.validation.ErrorCode

// The address options' labels, whose texts the code doesn't hold: each shows its key.

val Errors.addressLabelOne: ErrorCode get() = ErrorCode("addressLabelOne", "addressLabelOne")

val Errors.addressLabelTwo: ErrorCode get() = ErrorCode("addressLabelTwo", "addressLabelTwo")

val Errors.addressLabelThree: ErrorCode get() = ErrorCode("addressLabelThree", "addressLabelThree")
