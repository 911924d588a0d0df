package gender

import app.validation.ErrorCode

/** The profile's gender option (app.profile3) under the name this package's callers use. */
typealias Gender = app.profile3.Gender

/** The gender the base-profile screen starts with, before one is picked. */
object GenderDefaults {
    /** No gender picked: value 0, which neither MALE (1) nor FEMALE (2) holds. */
    @JvmField
    val unspecified: Gender = Gender(0, ErrorCode("", "", 0))
}
