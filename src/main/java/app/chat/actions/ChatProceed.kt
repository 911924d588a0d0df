package app.chat.actions

/** The home filters' coin check (app.compose.PurchaseLambda): too few coins for the filter asked for. */
data object ChatProceed : ChatAction()
