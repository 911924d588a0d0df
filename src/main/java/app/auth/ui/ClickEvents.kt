package app.auth.ui

// The click events of the sign-in screens: EventDispatcher sends one per button kind and
// ViewModelAction sends the dialog's confirm and cancel. Each carries nothing but its kind.

data object SignInClicked : LoginResult()

data object SignUpClicked : LoginResult()

data object BackClicked : LoginResult()

data object ForgotPasswordClicked : LoginResult()

data object ResendCodeClicked : LoginResult()

data object ContinueClicked : LoginResult()

data object SubmitClicked : LoginResult()

data object CloseClicked : LoginResult()

data object TermsClicked : LoginResult()

data object PrivacyClicked : LoginResult()

data object HelpClicked : LoginResult()

data object RetryClicked : LoginResult()

data object ClearClicked : LoginResult()

data object DismissClicked : LoginResult()

data object ToggleVisibilityClicked : LoginResult()

data object UseEmailClicked : LoginResult()

data object ConfirmClicked : LoginResult()

data object CancelClicked : LoginResult()
