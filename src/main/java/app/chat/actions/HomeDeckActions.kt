package app.chat.actions

/** The home deck's navigation events, as its dispatcher hands them on. */
object ClearInput : NavigationAction()

object RetryAction : NavigationAction()

object TapAction : NavigationAction()

object SkipAction : NavigationAction()

object StateAction : NavigationAction()

/** The help card picked (ProfileStateCopy's last mode). */
data class SelectIndexAction(val index: Int) : ChatAction()
