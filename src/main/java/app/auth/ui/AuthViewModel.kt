/*
 * Drives the sign-in, sign-up, e-mail verification and password-reset screen from one
 * LoginViewState held in a MutableStateFlow. The UI sends LoginResult events to onEvent. Each
 * branch either rewrites the state directly or starts a flow from loginRepository, sessionStore or
 * dataSource, and most of those flows pass each UiMessage through applyResult. Integrity outcomes
 * from requestCode, checkIntegrityState and server error codes become text messages, dialogs and
 * the playIntegrityS field. On construction the class starts authHelper, schedules a
 * RefreshSession after 100 ms, and re-runs observeAuthState on every account-state emission.
 */
package app.auth.ui

import androidx.lifecycle.viewModelScope
import app.account.CacheComponent
import app.actions.SnackbarState
import app.actions.SystemIntents
import app.ads.settings.AdSettingsLoader
import app.auth.AuthHelper
import app.auth.code.CodePurpose
import app.auth.social.MissingActivity
import app.common.ApiService
import app.common.DelayedRunner
import app.config.ServiceHolder
import app.download.SessionDataSource
import app.logging.LogLevel
import app.logging.Logger
import app.reference.WeakHolder
import app.ui.base.BaseViewModel
import app.ui.bindings.BindingHolder
import app.ui.message.DialogMessage
import app.ui.message.ErrorMessage
import app.ui.message.PendingMessage
import app.ui.message.ProgressMessage
import app.ui.message.Strings
import app.ui.message.TextMessage
import app.ui.message.UiMessage
import app.ui.message.ValidationError
import app.util.integrityResultOf
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.OAuthProvider
import integrity.AppNotRecognized
import integrity.DeviceNotTrusted
import integrity.IntegrityPassed
import integrity.IntegrityResult
import integrity.IntegrityStatus
import integrity.IntegrityWarning
import integrity.NotificationConfig
import integrity.PlayServicesMissing
import integrity.ServicesMissingResult
import integrity.ServicesOutdatedResult
import integrity.StatusAvailable
import integrity.StatusServicesMissing
import integrity.StatusServicesOutdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import text.validation.ValidatedField

/**
 * Being a KoinComponent lets onEvent fetch a WeakHolder on demand to reach the current activity,
 * which is not one of the constructor arguments.
 */
class AuthViewModel(
    config: ApiService,
    internal val loginRepository: CacheComponent,
    private val dataSource: SessionDataSource,
    internal val settings: ServiceHolder,
    private val sessionStore: BindingHolder,
    @JvmField val appInfo: SnackbarState,
    @JvmField val authHelper: AuthHelper,
    private val playIntegrity: NotificationConfig,
    private val appStoreChecker: SystemIntents,
    private val remoteConfig: AdSettingsLoader
) : BaseViewModel(), KoinComponent {

    /**
     * Runs scheduled blocks on the main dispatcher inside viewModelScope, so pending blocks are
     * cancelled with the ViewModel. Both calls in this class pass their own delay, 100 ms and 1000
     * ms, so the 500 ms default is not used here.
     */
    @JvmField val delayedRunner: DelayedRunner = DelayedRunner(
        scope = viewModelScope,
        dispatcher = Dispatchers.Main,
        defaultDuration = 500L
    )
    /**
     * The initial state is built from settings. Handlers read it through getCurrentState and write
     * it either with update or by assigning state.value directly.
     */
    @JvmField val state = MutableStateFlow(LoginViewState(settings))
    /**
     * A default Channel has no buffer, so each send suspends until a collector of effectFlow
     * receives it. That is why sendEffect sends from a launched coroutine. With receiveAsFlow each
     * Unit goes to only one collector.
     */
    internal val requestChannel = Channel<Unit>()
    /**
     * Kept so observeAuthState can cancel the previous sessions collection before starting a new
     * one; profileJob below plays the same role for the profile collection.
     */
    private var sessionsJob: Job? = null
    private var profileJob: Job? = null
    val effectFlow = requestChannel.receiveAsFlow()
    /**
     * Read once at construction from the settings' current value, so later remote-config changes
     * are not seen. When true, an IntegrityWarning counts as a failure in requestCode and in
     * shouldReportIntegrity.
     */
    private val event: Boolean =
        remoteConfig.database.settings.value.appSetting.integrityWarningEnabled
    /**
     * Also a construction-time snapshot. checkIntegrityState does not use it and reads the live
     * setting on each call instead.
     */
    internal val isIntegrityCheckEnabled: Boolean =
        remoteConfig.database.settings.value.appSetting.integrityCheckEnabled

    init {
        // Started before anything else, so the helper is running before the delayed RefreshSession
        // fires and before any sign-in event arrives.
        authHelper.start()
        delayedRunner.schedule(100L) { onEvent(RefreshSession) }
        // The emitted value is ignored; each emission just triggers observeAuthState, which
        // returns at once while no account is signed in.
        loginRepository.component.store.accountStateView
            .onEach { observeAuthState() }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the verifier's result unchanged, and state changes only when the result is not
     * IntegrityPassed. For example, an IntegrityWarning with event false leaves state as it is;
     * with event true it shows the error dialog and stores the warning.
     */
    suspend fun requestCode(phoneNumber: String): IntegrityResult {
        val result = loginRepository.integrityVerifier.verify(phoneNumber)
        if (result !is IntegrityPassed) {
            // These two results show the device-not-trusted text without setting playIntegrityS,
            // so no integrity dialog opens for them.
            if (result is DeviceNotTrusted || result is AppNotRecognized) {
                state.update {
                    getCurrentState().withLoginResult(TextMessage(Strings.deviceNotTrusted))
                }
            } else if (result is PlayServicesMissing) {
                state.update {
                    getCurrentState().withLoginResult(TextMessage(Strings.integrityUnavailable))
                }
            } else if (result !is IntegrityWarning || event) {
                state.update {
                    // The result is stored after withLoginResult so the integrity dialog knows
                    // which outcome to explain.
                    getCurrentState().withLoginResult(DialogMessage(Strings.integrityErrorDialog))
                        .copy(playIntegrityS = result)
                }
            }
        }
        return result
    }

    /**
     * Leaves state alone when the live integrityCheckEnabled setting is false or the status is
     * StatusAvailable. In every case the status is returned to the caller.
     */
    suspend fun checkIntegrityState(): IntegrityStatus {
        val result = loginRepository.integrityChecker.checkStatus()
        if (remoteConfig.database.settings.value.appSetting.integrityCheckEnabled &&
            result !is StatusAvailable
        ) {
            if (result is StatusServicesMissing) {
                // A new ServicesMissingResult is stored as playIntegrityS so the dialog shows the
                // missing-services case; the outdated branch below does the same with
                // ServicesOutdatedResult.
                val missing = ServicesMissingResult()
                state.update {
                    getCurrentState().withLoginResult(DialogMessage(Strings.integrityErrorDialog))
                        .copy(playIntegrityS = missing)
                }
            } else if (result is StatusServicesOutdated) {
                val outdated = ServicesOutdatedResult()
                state.update {
                    getCurrentState().withLoginResult(DialogMessage(Strings.integrityErrorDialog))
                        .copy(playIntegrityS = outdated)
                }
            } else {
                // Any other unavailable status is shown as the device-not-trusted text, with no
                // dialog.
                state.update {
                    getCurrentState().withLoginResult(TextMessage(Strings.deviceNotTrusted))
                }
            }
        }
        return result
    }

    /**
     * Receives the messages emitted by the repository flows. Any message that is not a
     * PendingMessage clears loginResult first; a PendingMessage keeps the message already shown.
     */
    fun applyResult(new: UiMessage) {
        if (new !is PendingMessage) {
            state.update { getCurrentState().copy(loginResult = null) }
        }
        when (new) {
            is ErrorMessage -> {
                // An ErrorMessage without details stops here, so it ends with loginResult cleared
                // and nothing new shown.
                new.details?.let { details ->
                    val integrityReporter = loginRepository.integrityReporter
                    // Maps the server error code to an integrity result; null means the code is
                    // not integrity-related.
                    val integrityState = integrityResultOf(details.code)
                    if (integrityState != null) {
                        // Only failing integrity results are reported to the checker and logged;
                        // IntegrityPassed passes silently.
                        if (integrityState !is IntegrityPassed) {
                            integrityReporter.checker.reportError(integrityState)
                            Logger.log(
                                LogLevel.ERROR,
                                null,
                                null,
                                "Integrity Error from server $integrityState"
                            )
                        }
                    }

                    val r = integrityResultOf(details.code)
                    // Assigned even when r is null, so a non-integrity error also clears any
                    // earlier integrity result.
                    state.update { getCurrentState().copy(playIntegrityS = r) }
                    // These three results show the device-not-trusted text. Other integrity
                    // results set only playIntegrityS and leave loginResult null.
                    if (r is PlayServicesMissing || r is DeviceNotTrusted || r is AppNotRecognized) {
                        state.update {
                            getCurrentState().copy(loginResult = TextMessage(Strings.deviceNotTrusted))
                        }
                    }
                    // Only errors whose code is not an integrity code are shown as the message
                    // itself.
                    if (r == null) {
                        state.update { getCurrentState().copy(loginResult = new) }
                    }
                }
            }

            else -> {
                // Every non-error message, including PendingMessage, is applied through
                // withLoginResult.
                state.update { getCurrentState().withLoginResult(new) }
            }
        }
    }

    /**
     * Uses the same rule as requestCode. Passed results are never reported, warnings are reported
     * only when event is true, and any other result always is.
     */
    internal fun shouldReportIntegrity(new: IntegrityResult): Boolean {
        return when (new) {
            is IntegrityPassed -> false
            is IntegrityWarning -> event
            else -> true
        }
    }

    /**
     * Sets the counter to 60. ResendPin and ResetPassword refuse while it is above zero. The
     * scheduled tick lowers it by one every 1000 ms down to zero.
     */
    fun startCooldown() {
        state.update { getCurrentState().copy(resendCountDown = 60) }
        // The cast adapts ViewModelAction to the plain () -> Unit that schedule takes. Calling
        // startCooldown again puts the counter back to 60.
        delayedRunner.schedule(1000L, ViewModelAction(this, 2) as () -> Unit)
    }

    /**
     * The update lambdas in this class call this instead of using their argument, so each rebuilds
     * from state.value as read when the lambda runs.
     */
    fun getCurrentState(): LoginViewState = state.value

    private fun sendEffect() {
        // Launched so the caller does not suspend while the rendezvous send waits for a collector.
        viewModelScope.launch { requestChannel.send(Unit) }
    }

    /**
     * Does nothing when no account is signed in. Each call replaces the previous collections in
     * viewModelScope. Any sessions emission ends the loading state.
     */
    fun observeAuthState() {
        if (!loginRepository.component.account().isSignedIn()) {
            return
        }
        // Cancelling first keeps repeated account-state emissions from stacking duplicate
        // collectors.
        sessionsJob?.cancel()
        profileJob?.cancel()
        sessionsJob = dataSource.sessions.observe()
            .onEach { state.update { getCurrentState().copy(isLoading = false) } }
            .launchIn(viewModelScope)
        // The signed-in account's profile leads on from the sign-in screen (EventCollector).
        profileJob = dataSource.settingsFlow.getProfile().onEach(EventCollector(this)).launchIn(viewModelScope)
    }

    /**
     * Several branches share one guard: they return early if any current result is a
     * ProgressMessage, so a second request cannot start while one is running. Validation failures
     * replace the whole state with the returned error state.
     */
    fun onEvent(event: LoginResult) {
        when (event) {
            is RefreshSession -> {
                // Each RefreshSession starts a new collection of loadSession, and its messages go
                // to LoginStateSetter.
                sessionStore.loadSession()
                    .onEach(LoginStateSetter(this, null) as suspend (UiMessage) -> Unit)
                    .launchIn(viewModelScope)
            }

            is ShowSignIn -> {
                // Returning to sign-in also turns loading off and drops the shown message.
                state.update {
                    getCurrentState().copy(
                        loginStep = SignInStep,
                        isLoading = false,
                        loginResult = null
                    )
                }
            }

            is ShowSignUp -> {
                // Unlike ShowSignIn, this turns isLoading on.
                state.update {
                    getCurrentState().copy(
                        loginStep = UseEmailOrSignInStep.INSTANCE,
                        isLoading = true,
                        loginResult = null
                    )
                }
            }

            is IntegrityTokenReceived -> {
                // Launched and not awaited; the returned result is dropped here, so only
                // requestCode's state changes take effect.
                viewModelScope.launch { requestCode(event.token) }
            }

            is DialogVisibilityChanged -> {
                state.update { getCurrentState().copy(showRulesDialog = event.visible) }
            }

            is AdultOnlyState -> {
                state.update { getCurrentState().copy(adultsOnly = event.state) }
            }

            // The 18+ confirmation is ticked: the sign-up goes on.
            is AdultsOnlyOk -> onEvent(SignUpSubmitted)

            // Unticked, the sign-up's submit asks for its message (EffectDispatcher 14): the
            // warning in the app's snackbar, which the shell lays over the screen.
            is ShowSnackBar -> viewModelScope.launch(block = LogWarningSuspend(this, event, null) as suspend CoroutineScope.() -> Unit)

            is ErrorShown -> {
                // Dismissing the error also hides the rules dialog.
                state.update { getCurrentState().copy(showRulesDialog = false) }
            }

            is RegistrationFailed -> {
                // The reloaded session's messages go through applyResult. The rules dialog is
                // shown at once, without waiting for that flow.
                sessionStore.loadSession()
                    .onEach { applyResult(it) }
                    .launchIn(viewModelScope)
                state.update { getCurrentState().copy(showRulesDialog = true) }
            }

            is EmailChanged -> updateState {
                // Copies the field so its other properties, such as any error, stay as they were
                // and only the value changes; the password branch below works the same way.
                getCurrentState().copy(
                    email = getCurrentState().email.copy(value = event.value)
                )
            }

            is PasswordChanged -> updateState {
                getCurrentState().copy(
                    password = getCurrentState().password.copy(value = event.value)
                )
            }

            is SignUpSubmitted -> {
                val results = state.value.results
                if (results.any { the -> the is ProgressMessage }) {
                    return
                }
                // Stale messages are cleared before validation so that only the new errors show.
                state.value = getCurrentState().clearMessages()
                // validateCredentials returns a state carrying the errors, or null when the fields
                // are valid.
                val hasErrorA = getCurrentState().validateCredentials()
                if (hasErrorA != null) {
                    state.value = hasErrorA
                } else {
                    state.update { getCurrentState().withLoading() }
                    sendEffect()
                    // The sign-up (device check, integrity token, registration) runs after loading
                    // is set and the effect is sent. It is not awaited.
                    viewModelScope.launch { authSubmitCoroutine(this@AuthViewModel) }
                }
            }

            is VerificationCodeChanged -> {
                // Nothing is sent until the code reaches exactly four characters. For example,
                // "123" is only stored, while "1234" sends the effect and starts the check.
                val code = event.code
                updateState {
                    getCurrentState().copy(
                        verifyCode = getCurrentState().verifyCode.copy(value = code)
                    )
                }
                if (getCurrentState().verifyCode.value.length == 4) {
                    // The effect is sent before the progress guard, so it fires even when a
                    // request is already running.
                    sendEffect()
                    val results = state.value.results
                    if (results.any { the -> the is ProgressMessage }) {
                        return
                    }
                    state.value = getCurrentState().clearMessages()
                    // On the reset's code page the code is checked first (PasswordResetFlowLambda);
                    // its answer opens the new-password page (LoginResultHandler), whose confirm
                    // sends the code again with the new password.
                    if (getCurrentState().activePage is ResetPasswordEnterCodeStep) {
                        state.update { getCurrentState().withLoading() }
                        val codeCheck = app.account.PasswordResetFlowLambda(loginRepository.verification, getCurrentState().email.value.text, code.text)
                        // Null results are dropped. Each remaining result is applied by
                        // applyResult before LoginResultHandler sees it.
                        app.flow.Query<app.result.Result?> { codeCheck(this) }.filterNotNull()
                            .onEach { applyResult(it) }
                            .onEach(LoginResultHandler(this, null) as suspend (UiMessage) -> Unit)
                            .launchIn(viewModelScope)
                        // Returning here keeps the reset code page from also confirming a
                        // registration.
                        return
                    }
                    // On any other page the four-digit code confirms the registration together
                    // with the entered e-mail and password, after both are validated.
                    val hasErrorA = getCurrentState().validateCredentials()
                    if (hasErrorA != null) {
                        state.value = hasErrorA
                    } else {
                        state.update { getCurrentState().withLoading() }
                        val email = getCurrentState().email.value
                        val password = getCurrentState().password.value
                        val verifyCode = getCurrentState().verifyCode.value
                        loginRepository.registration.confirm(email, password, verifyCode)
                            .onEach { applyResult(it) }
                            .launchIn(viewModelScope)
                    }
                }
            }

            is Next -> {
                // Moves to the sign-in step through navigateTo with the flag set to true.
                state.update { getCurrentState().navigateTo(SignInStep, true) }
            }

            is ResendPin -> {
                // While the cooldown is above zero, no request is sent. For example, with the
                // counter at 42 the code error becomes waitBeforeResend and the previous code
                // response is cleared.
                if (getCurrentState().resendCountDown > 0) {
                    state.update {
                        getCurrentState()
                            .withCodeError(ErrorMessage(Strings.waitBeforeResend))
                            .withCodeResponse(null)
                    }
                } else {
                    val results = state.value.results
                    if (results.any { the -> the is ProgressMessage }) {
                        return
                    }
                    state.value = getCurrentState().clearMessages()
                    val hasErrorA = getCurrentState().validateCredentials()
                    if (hasErrorA != null) {
                        state.value = hasErrorA
                    } else {
                        state.update { getCurrentState().withLoading() }
                        // Sends a VERIFY code to the entered e-mail; this branch does not restart
                        // the cooldown.
                        loginRepository.codeSender
                            .send(getCurrentState().email.value, CodePurpose.VERIFY)
                            .onEach { applyResult(it) }
                            .launchIn(viewModelScope)
                    }
                }
            }

            is ForgotPassword -> {
                // Moves to the forgot-password step through navigateTo with the flag set to true.
                state.update { getCurrentState().navigateTo(ForgotPasswordStep, true) }
            }

            is ResendPasswordResetPin -> {
                // Unlike ResetPassword, this branch does not check the cooldown. It validates only
                // the e-mail and also passes each message to ApplyEventSuspend after applyResult.
                val results = state.value.results
                if (results.any { the -> the is ProgressMessage }) {
                    return
                }
                state.value = getCurrentState().clearMessages()
                val hasErrorA = getCurrentState().validateEmail()
                if (hasErrorA != null) {
                    state.value = hasErrorA
                } else {
                    state.update { getCurrentState().withLoading() }
                    loginRepository.codeSender
                        .send(getCurrentState().email.value, CodePurpose.RESET_PASSWORD)
                        .onEach { applyResult(it) }
                        .onEach(ApplyEventSuspend(this, null) as suspend (UiMessage) -> Unit)
                        .launchIn(viewModelScope)
                }
            }

            is ResetPassword -> {
                // Same request as ResendPasswordResetPin, but gated by the cooldown and without
                // ApplyEventSuspend.
                if (getCurrentState().resendCountDown > 0) {
                    state.update {
                        getCurrentState()
                            .withResetError(ErrorMessage(Strings.waitBeforeResend))
                            .copy(resetResponse = null)
                    }
                } else {
                    val results = state.value.results
                    if (results.any { the -> the is ProgressMessage }) {
                        return
                    }
                    state.value = getCurrentState().clearMessages()
                    val hasErrorA = getCurrentState().validateEmail()
                    if (hasErrorA != null) {
                        state.value = hasErrorA
                    } else {
                        state.update { getCurrentState().withLoading() }
                        loginRepository.codeSender
                            .send(getCurrentState().email.value, CodePurpose.RESET_PASSWORD)
                            .onEach { applyResult(it) }
                            .launchIn(viewModelScope)
                    }
                }
            }

            is Login -> {
                // An account that is already signed in skips the credentials and only starts
                // observing sessions and the profile.
                if (loginRepository.component.account().isSignedIn()) {
                    observeAuthState()
                } else {
                    val results = state.value.results
                    if (results.any { the -> the is ProgressMessage }) {
                        return
                    }
                    state.value = getCurrentState().clearMessages()
                    val current = getCurrentState()
                    // Only the password is validated here. A ValidationError carries the password
                    // field with its error in data.
                    val hasErrorA = current.password.validate(null, null)
                    var errorState: LoginViewState? = null
                    if (listOf(hasErrorA).any { it is ValidationError }) {
                        errorState = current.copy(
                            password = hasErrorA.data!! as ValidatedField
                        )
                    }
                    if (errorState != null) {
                        state.value = errorState
                    } else {
                        state.update { getCurrentState().withLoading() }
                        val email = getCurrentState().email.value
                        val password = getCurrentState().password.value
                        // The pin field is sent as the login code.
                        val code = getCurrentState().pin.value
                        // Messages go only to LoginAuthHandler here, not straight to applyResult.
                        loginRepository.login.login(email, password, code)
                            .onEach(LoginAuthHandler(this, null) as suspend (UiMessage) -> Unit)
                            .launchIn(viewModelScope)
                    }
                }
            }

            is PinChanged -> {
                val pin = event.pin
                updateState {
                    getCurrentState().copy(pin = getCurrentState().pin.copy(value = pin))
                }
                Logger.debug { "Pin changed" }
                // As with the verification code, four characters trigger e-mail verification using
                // the stored e-mail, password and pin.
                if (getCurrentState().pin.value.length == 4) {
                    sendEffect()
                    Logger.debug { "Verifying pin" }
                    val results = state.value.results
                    if (results.any { the -> the is ProgressMessage }) {
                        return
                    }
                    // Clearing messages and setting loading happen in a single update.
                    state.update { getCurrentState().clearMessages().withLoading() }
                    val email = getCurrentState().email.value
                    val code = getCurrentState().pin.value
                    loginRepository.verification.verifyEmail(email, getCurrentState().password.value, code)
                        .onEach { applyResult(it) }
                        .launchIn(viewModelScope)
                }
            }

            is GoogleSignInCancelled -> observeAuthState()

            is AppleSignIn -> {
                // Only the progress guard applies; this branch does not set loading itself.
                val results = state.value.results
                if (results.any { the -> the is ProgressMessage }) {
                    return
                }
                val onAppleResult = AuthResultHandler(this, 1)
                val appleSignIn = authHelper.appleSignIn
                // Asks the Apple provider for the e-mail and name scopes.
                val provider = OAuthProvider.newBuilder("apple.com")
                provider.setScopes(listOf("email", "name"))
                val firebaseAuth = appleSignIn.firebaseAuth
                val pendingResult = firebaseAuth.pendingAuthResult
                // Firebase returns a pending task when a provider sign-in is already under way.
                // Listening to that task avoids starting a second sign-in.
                if (pendingResult != null) {
                    pendingResult
                        .addOnSuccessListener { result -> appleSignIn.onSignInSuccess(result, onAppleResult) }
                        .addOnFailureListener { error -> appleSignIn.onSignInFailure(error, onAppleResult) }
                } else {
                    val activity = get<WeakHolder>().activity.get()
                    // The activity is weakly held and may be gone; the handler then receives
                    // MissingActivity instead of a sign-in attempt.
                    if (activity == null) {
                        onAppleResult(MissingActivity)
                    } else {
                        firebaseAuth.startActivityForSignInWithProvider(activity, provider.build())
                            .addOnSuccessListener { result -> appleSignIn.onSignInSuccess(result, onAppleResult) }
                            .addOnFailureListener { error -> appleSignIn.onSignInFailure(error, onAppleResult) }
                    }
                }
            }

            is GoogleSignIn -> {
                val results = state.value.results
                if (results.any { the -> the is ProgressMessage }) {
                    return
                }
                // The Google ID token (or the failure) goes to the result handler, which signs in.
                val onGoogleResult = AuthResultHandler(this, 2)
                val googleSignIn = authHelper.googleSignIn
                // When googleSignIn is null the event does nothing and no message is shown.
                if (googleSignIn != null) {
                    // Runs in googleSignIn's own scope, not viewModelScope, so clearing the
                    // ViewModel does not cancel it.
                    googleSignIn.scope.launch { googleSignIn.signIn(onGoogleResult) }
                }
            }

            is IntegrityDismissed -> {
                // Clearing playIntegrityS closes the integrity dialog.
                state.update { getCurrentState().copy(playIntegrityS = null) }
            }

            is IntegrityCheckCancelled -> {
                // Resets the integrity notification before opening the store page for the given
                // package.
                playIntegrity.reset()
                appStoreChecker.openStore("com.android.vending")
            }

            is IntegrityUnavailable -> {
                playIntegrity.reset()
                // Without an activity this branch stops after the reset.
                val activity = get<WeakHolder>().activity.get()
                if (activity != null) {
                    val googleApiAvailability = GoogleApiAvailability.getInstance()
                    val result = googleApiAvailability.isGooglePlayServicesAvailable(activity)

                    if (result != ConnectionResult.SUCCESS) {
                        // A resolvable error gets the library's own error dialog. getErrorDialog
                        // may return null, hence the safe call.
                        if (googleApiAvailability.isUserResolvableError(result)) {
                            val dialog = googleApiAvailability.getErrorDialog(
                                activity,
                                result,
                                9000,
                            )
                            dialog?.show()
                        } else {
                            // Unresolvable errors, and the success case below, open the store page
                            // for the services package instead.
                            appStoreChecker.openStore("com.google.android.gms")
                        }
                    } else {
                        appStoreChecker.openStore("com.google.android.gms")
                    }
                }
            }

            is AppStoreCancelled -> {
                // Opens the store with no package name.
                appStoreChecker.openStore(null)
            }

            // The sign-up's terms link: the rules, loaded again, in their dialog.
            is TermsClicked -> {
                // The rules are reloaded before the dialog is shown.
                onEvent(RefreshSession)
                onEvent(DialogVisibilityChanged(true))
            }
        }
    }

    /**
     * The reducer takes no argument and reads getCurrentState itself; update applies whatever it
     * returns.
     */
    fun updateState(reducer: () -> LoginViewState) {
        state.update { reducer() }
    }
}
