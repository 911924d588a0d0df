@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions2

import app.account2.DeleteAccountBody
import adsettings.AdSettingsFlow
import androidx.lifecycle.viewModelScope
import api.RequestCodeFlow
import api.VerifyCodeFlow
import app.actions3.LaunchChatClose
import app.actions3.NavigationViewModel
import coins.CoinsEvent
import app.calendar.ui.CoinsViewModel
import common.Success
import details.DetailsEvent
import details.DetailsViewModel
import editing.EditingEvent
import editing.EditingViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger
import logmessages.PayloadLogMessage
import notificationdata.NotificationRepository
import notificationflows.DeleteNotificationFlow
import app.notifications.DeleteAction
import app.notifications.EventCollector
import app.notifications.GotoProfileAction
import notifications.LoadAction
import notifications.LoadCoroutine
import app.notifications.NavAction
import app.notifications.NotificationState
import app.notifications.NotificationsViewModel
import app.notifications.ProfileOpenCoroutine
import notifications.RefreshAction
import app.notifications.RefreshResetCoroutine
import overview.OverviewEvent
import overview.OverviewViewModel
import splash.AdSettingsCollector
import splash.CheckLoginEvent
import splash.FetchAdSettingsEvent
import splash.OpenDomainEvent
import splash.RetryEvent
import splash.ShowDialogEvent
import splash.SplashEvent
import splash.SplashViewModel
import status.StatusEvent
import status.StatusViewModel
import summary.SummaryEvent
import summary.SummaryViewModel
import sync.SyncCoroutine
import textinput.TextFieldValue
import app.photoupload.UploadEvent
import app.photoupload.UploadViewModel
import verification.CodeChangedEvent
import verification.EnterCodeStep
import app.ui.MainViewModel
import verification.RequestCodeEvent
import verification.ResendCodeEvent
import verification.ResetStepEvent
import verification.VerificationEvent
import app.ui.ViewModelFilterCollector
import app.ui.ViewModelStateCollector

/**
 * Held (moved unchanged): the branches of ActionHandler that no first-commit line builds, whose view models, events and flows no file declares in the shape they name.
 */
class AppActionHandler(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val emptyAnnotations = emptyList<Annotation>()
        val unitResult = Unit
        return when (kind) {
            6 -> {
                (target as DetailsViewModel).onEvent(value as DetailsEvent)
                unitResult
            }
            7 -> {
                (target as EditingViewModel).onEvent(value as EditingEvent)
                unitResult
            }
            10 -> {
                (target as OverviewViewModel).onEvent(value as OverviewEvent)
                unitResult
            }
            12 -> {
                (target as SummaryViewModel).onEvent(value as SummaryEvent)
                unitResult
            }
            14 -> {
                (target as StatusViewModel).onEvent(value as StatusEvent)
                unitResult
            }
            15 -> {
                val event = value as CoinsEvent
                val viewModel = target as CoinsViewModel
                // Only CoinsEvent.Load is accepted, and any other value throws.
                if (event != CoinsEvent.Load) {
                    throw NoWhenBranchMatchedException()
                }
                viewModel.load()
                unitResult
            }
            20 -> {
                val event = value as SplashEvent
                val viewModel = target as SplashViewModel
                val adSettingsLoader = viewModel.adSettingsLoader
                if (event is FetchAdSettingsEvent) {
                    flow(AdSettingsFlow(adSettingsLoader, null))
                        .onEach(AdSettingsCollector(viewModel, null))
                        .launchIn(viewModel.viewModelScope)
                } else {
                    val state = viewModel.state
                    if (event is ShowDialogEvent) {
                        state.update {
                            viewModel.currentState().copy(dialogVisible = true)
                        }
                    } else if (event is RetryEvent) {
                        // Retries the first step that has not succeeded yet.
                        if (state.value.adSettings !is Success) {
                            flow(AdSettingsFlow(adSettingsLoader, null))
                                .onEach(AdSettingsCollector(viewModel, null))
                                .launchIn(viewModel.viewModelScope)
                        } else if (state.value.settings !is Success) {
                            viewModel.loadSettings()
                        } else if (state.value.profile !is Success) {
                            // When all three steps are already Success, a retry does nothing.
                            viewModel.loadProfile()
                        }
                    } else if (event is CheckLoginEvent) {
                        state.update {
                            // Loading is cleared before branching, on both the logged-in path and
                            // the sign-in path.
                            viewModel.currentState().withLoading(false)
                        }
                        val sessionStore = viewModel.sessionStore
                        if (sessionStore.session().isLoggedIn()) {
                            Logger.log(LogLevel.INFO, null, null, "User is logged in")
                            viewModel.loadProfile()
                        } else {
                            viewModel.signIn()
                        }
                    } else {
                        if (event !is OpenDomainEvent) {
                            throw NoWhenBranchMatchedException()
                        }
                        val domain = adSettingsLoader.config().urls.domain
                        val intents = viewModel.intents
                        if (domain != null && domain.startsWith("https://")) {
                            intents.value.openInBrowser(domain)
                        } else {
                            intents.value.openLink(domain)
                        }
                    }
                }
                unitResult
            }
            22 -> {
                val event = value as VerificationEvent
                val viewModel = target as MainViewModel
                val state = viewModel.state
                if (event is ResetStepEvent) {
                    state.update {
                        viewModel.currentState().withStep(EnterCodeStep)
                    }
                } else {
                    val repository = viewModel.repository
                    if (event is CodeChangedEvent) {
                        val code = event.value
                        state.update {
                            viewModel.currentState().copy(code = code)
                        }
                        // A complete code has four digits and is sent right away.
                        if (viewModel.currentState().code.annotatedString.text.length == 4) {
                            // Leading zeros are dropped by toInt, so "0123" is sent as 123.
                            val body = DeleteAccountBody(code.annotatedString.text.toInt())
                            val verificationService = repository.verificationService
                            flow(VerifyCodeFlow(verificationService, body, null))
                                .onEach(ViewModelStateCollector(viewModel, null))
                                .launchIn(viewModel.viewModelScope)
                        }
                    } else if (event is ResendCodeEvent) {
                        // The code and the error are cleared before a new code is requested, so
                        // the old four digits cannot trigger a verify.
                        state.update {
                            viewModel.currentState().copy(code = TextFieldValue(""))
                        }
                        state.update {
                            viewModel.currentState().copy(errorMessage = null)
                        }
                        val otpService = repository.otpService
                        flow(RequestCodeFlow(otpService, null))
                            .onEach(ViewModelFilterCollector(viewModel, null))
                            .launchIn(viewModel.viewModelScope)
                    } else {
                        if (event !is RequestCodeEvent) {
                            throw NoWhenBranchMatchedException()
                        }
                        // A first request leaves the entered code and the error message as they
                        // are.
                        val otpService = repository.otpService
                        flow(RequestCodeFlow(otpService, null))
                            .onEach(ViewModelFilterCollector(viewModel, null))
                            .launchIn(viewModel.viewModelScope)
                    }
                }
                unitResult
            }
            24 -> {
                (target as UploadViewModel).onEvent(value as UploadEvent)
                unitResult
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
