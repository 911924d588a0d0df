package app.auth.social

/** Apple sign-in could not start: no activity is on screen to show the provider's page. */
object MissingActivity : signin.SignInResult {
    override fun toString(): String = "MissingActivity"
}
