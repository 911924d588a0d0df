package ff

/** The theme ItemListPane (app.chat3.RecomposeLambda) is handed; nothing reads a member of it. */
class PaneTheme
