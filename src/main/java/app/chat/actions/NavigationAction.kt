package app.chat.actions

/** The profile screen's actions that open another screen (EventDispatcher hands them on). */
abstract class NavigationAction : ChatAction()
