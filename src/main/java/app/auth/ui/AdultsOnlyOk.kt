package app.auth.ui

/**
 * Sent when the user goes on with the 18+ confirmation ticked; without it the screen shows the
 * adults-only message instead (see AdultOnlyState for the tick itself).
 */
data object AdultsOnlyOk : LoginResult()
