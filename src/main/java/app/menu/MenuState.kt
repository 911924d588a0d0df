package app.menu

import app.appearance.ThemeMode
import app.profile3.ProfileModel
import app.result.Result
import di.provider.Page

/**
 * What the account menu shows: the page open over it ([activePage], [NoneState] when none), the
 * theme and the signed-in profile the view model collects, the last request result (a
 * RequestHolder starts [resendCountDown] at 60 s) and the last event result. The places the callers
 * only ever pass on unchanged are [flag], [value3], [value4], [value7], [value9], [value10] and
 * [flag2].
 */
class MenuState(
    @JvmField val activePage: Page = NoneState.INSTANCE,
    @JvmField val flag: Boolean = false,
    @JvmField val value3: Any? = null,
    @JvmField val value4: Any? = null,
    @JvmField val theme: ThemeMode? = null,
    @JvmField val profile: ProfileModel? = null,
    @JvmField val value7: Any? = null,
    @JvmField val requestResult: Result? = null,
    @JvmField val value9: Any? = null,
    @JvmField val value10: Any? = null,
    @JvmField val resendCountDown: Int = 0,
    @JvmField val eventResult: Result? = null,
    @JvmField val flag2: Boolean = false,
) {
    /** The page open over the menu, as the account screen reads it. */
    val route: Page get() = activePage

    /** Whether the sheet over the menu shows ([flag]; closing it clears it). */
    val isVisible: Boolean get() = flag

    /** Whether the verify dialog shows ([flag2]; closing it clears it). */
    val showVerifyDialog: Boolean get() = flag2

    /** The last request's result, which the verify dialog shows. */
    val verifyResult: Result? get() = requestResult

    /** The menu's settings: nothing turns the optional entry off, so it shows. */
    val settings: MenuSettings get() = MenuSettings.DEFAULT

    class MenuSettings(@JvmField val features: Features) {
        class Features(@JvmField val optionalEntryDisabled: Boolean)

        companion object {
            @JvmField val DEFAULT = MenuSettings(Features(false))
        }
    }

    /** This state with [page] open over the menu. */
    fun withActivePage(page: Page): MenuState =
        copy(this, page, false, null, null, null, null, null, null, null, null, 0, null, false, 0x7FFE)

    companion object {
        /**
         * The state with the given values where the mask's bit is clear and [state]'s values where
         * it is set (bits 0-3 the first four values, 5-10 the next six, 12-14 the last three, as the
         * callers' masks have them).
         */
        @JvmStatic
        fun copy(
            state: MenuState,
            activePage: Page?,
            flag: Boolean,
            value3: Any?,
            value4: Any?,
            theme: ThemeMode?,
            profile: ProfileModel?,
            value7: Any?,
            requestResult: Result?,
            value9: Any?,
            value10: Any?,
            resendCountDown: Int,
            eventResult: Result?,
            flag2: Boolean,
            mask: Int,
        ): MenuState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return MenuState(
                if (keep(0)) state.activePage else activePage!!,
                if (keep(1)) state.flag else flag,
                if (keep(2)) state.value3 else value3,
                if (keep(3)) state.value4 else value4,
                if (keep(5)) state.theme else theme,
                if (keep(6)) state.profile else profile,
                if (keep(7)) state.value7 else value7,
                if (keep(8)) state.requestResult else requestResult,
                if (keep(9)) state.value9 else value9,
                if (keep(10)) state.value10 else value10,
                if (keep(12)) state.resendCountDown else resendCountDown,
                if (keep(13)) state.eventResult else eventResult,
                if (keep(14)) state.flag2 else flag2,
            )
        }
    }
}
