package app.auth.ui

// The sign-in view model's events that no compiled screen names under another class: the
// session and rules refresh, the form's submits, the social sign-ins and the integrity dialogs.

/** Loads the session (the sign-in rules) again. */
data object RefreshSession : LoginResult()

/** The Play Integrity token (or the nonce it is requested for) the screen obtained. */
data class IntegrityTokenReceived(val token: String) : LoginResult()

/** The rules dialog is shown or hidden. */
data class DialogVisibilityChanged(val visible: Boolean) : LoginResult()

/** The registration error was shown. */
data object ErrorShown : LoginResult()

/** The registration failed; the session is loaded again. */
data object RegistrationFailed : LoginResult()

/** The sign-up form is sent. */
data object SignUpSubmitted : LoginResult()

/** The e-mail and password sign-in is sent. */
data object Login : LoginResult()

/** A new password-reset code is asked for. */
data object ResendPasswordResetPin : LoginResult()

/** The password reset is started for the typed e-mail. */
data object ResetPassword : LoginResult()

data object GoogleSignIn : LoginResult()

data object GoogleSignInCancelled : LoginResult()

data object AppleSignIn : LoginResult()

/** The integrity dialog is closed. */
data object IntegrityDismissed : LoginResult()

/** The integrity dialog's store button: the check starts afresh and the Play Store opens. */
data object IntegrityCheckCancelled : LoginResult()

/** The integrity dialog's Play services button. */
data object IntegrityUnavailable : LoginResult()

/** The update dialog's store button. */
data object AppStoreCancelled : LoginResult()
