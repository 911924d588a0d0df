package app.matched

/** The match screen's actions: app.balance.DismissAction over its state, the match screen (app.balance.PreviewScreen). */
fun MatchDismiss(state: MatchState, kind: Int) = app.balance.DismissAction(state as app.balance.PreviewScreen, kind)
