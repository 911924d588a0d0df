package app.actions

/** The controller ActionsSection (app.chat3.ScreenContent) is handed; nothing reads a member of it. */
class ActionsController
