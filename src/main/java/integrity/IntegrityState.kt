package integrity

import kotlin.time.TimeSource

/**
 * Where the Play Integrity check stands: a step of preparing the token provider or requesting a
 * token, or the verdict the server gave on a token. [code] is what is stored in the preferences
 * when a verdict is kept (see NotificationIntervalTracker); [timeMark] is when the state was
 * reached, so the retry back-off can be measured from the last one.
 */
sealed class IntegrityState(val code: Int) {
    val timeMark: TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()

    override fun toString(): String = this::class.simpleName ?: "IntegrityState"

    companion object {
        /** The state stored under [code], or null for a code no state has. */
        fun of(code: Int): IntegrityState? = when (code) {
            IntegrityPassed.CODE -> IntegrityPassed()
            PendingState.CODE -> PendingState()
            Offline.CODE -> Offline()
            IntegrityError.CODE -> IntegrityError()
            DeviceNotTrusted.CODE -> DeviceNotTrusted()
            AppNotRecognized.CODE -> AppNotRecognized()
            IntegrityWarning.CODE -> IntegrityWarning()
            PlayServicesMissing.CODE -> PlayServicesMissing()
            ServicesMissingResult.CODE -> ServicesMissingResult()
            ServicesOutdatedResult.CODE -> ServicesOutdatedResult()
            else -> null
        }
    }
}

/** The check passed. */
open class IntegrityPassed : IntegrityState(CODE) {
    companion object {
        const val CODE = 0
    }
}

/** A token was obtained for the request; it travels in the auth body. */
class TokenSuccess(val token: String) : IntegrityPassed()

/** The token provider is prepared and no token has been requested yet. */
class PendingState : IntegrityState(CODE) {
    companion object {
        const val CODE = 1
    }
}

/** The device has no network, so nothing was asked. */
class Offline : IntegrityState(CODE) {
    companion object {
        const val CODE = 2
    }
}

/** Preparing or requesting failed for a reason the user can't fix (or no verdict is known). */
class IntegrityError : IntegrityState(CODE) {
    companion object {
        const val CODE = 3
    }
}

/** The server judged the device not trustworthy. */
class DeviceNotTrusted : IntegrityState(CODE) {
    companion object {
        const val CODE = 4
    }
}

/** Google Play does not recognise this app (not installed from Play, or another signer). */
class AppNotRecognized : IntegrityState(CODE) {
    companion object {
        const val CODE = 5
    }
}

/** The check had a remark that is shown or reported only when the remote setting asks for it. */
class IntegrityWarning : IntegrityState(CODE) {
    companion object {
        const val CODE = 6
    }
}

/** The Play Store or Google Play services the integrity API needs are missing or too old. */
class PlayServicesMissing : IntegrityState(CODE) {
    companion object {
        const val CODE = 7
    }
}

/** Google Play services are not installed (from the availability check). */
class ServicesMissingResult : IntegrityState(CODE) {
    companion object {
        const val CODE = 8
    }
}

/** Google Play services need an update (from the availability check). */
class ServicesOutdatedResult : IntegrityState(CODE) {
    companion object {
        const val CODE = 9
    }
}

typealias IntegrityResult = IntegrityState
