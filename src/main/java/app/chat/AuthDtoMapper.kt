package app.chat

import app.serializers.AccountModel
import auth.AuthDto

/**
 * The sign-in reply's account, as the session keeps it (moved out of app.ui.screen.AppUtils, whose
 * other helpers can't compile yet; the callers import it under that name).
 */
object AuthDtoMapper {
    @JvmStatic
    fun toUiModel(item: AuthDto): AccountModel {
        val details = item.data
        // Null fields become "", 0L, "" and false. access, verify, email and mobile pass through
        // unchanged, with email placed before mobile in the constructor.
        return AccountModel(
            details.accessToken ?: "",
            details.expire ?: 0L,
            details.refreshToken ?: "",
            details.access,
            details.verify,
            details.twoFactor ?: false,
            details.email,
            details.mobile
        )
    }
}
