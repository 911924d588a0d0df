/*
 * Routes a single-argument callback to one of many behaviours chosen by an integer kind, casting
 * the captured target and the incoming value to the types that kind expects. Many kinds just
 * forward a UI event to a view model's onEvent. Others run a view model's actions by launching
 * coroutines or flows in its viewModelScope, or register a Context as a singleton in a dependency
 * module, hide a keyboard, cancel an image crop, fill serial descriptor builders, or cancel a
 * channel. The file-level languageJobs map is the only state shared across calls: each language
 * selection replaces and cancels the previous collector for that view model. Any kind without its
 * own branch falls to the channel-cancel branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.actions2

import android.app.Application
import android.content.Context
import app.di3.ContextProvider
import serializers.StringSerializer
import chatadmin.PreviewChatAdminEvent
import app.chat.preview.PreviewChatAdminViewModel
import classnames.ClassNameCache
import com.canhub.cropper.CropImageActivity
import app.ui.lists.CountryEvent
import app.ui.lists.CountryPickerViewModel
import definition.BeanDefinition
import definition.Kind
import descriptorbuilders.SerialDescriptors
import descriptors.DescriptorBuilder
import descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import fileupload.FileUploadEvent
import app.chat.state.FileUploadViewModel
import io.ktor.utils.io.m_2
import kotlin.jvm.internal.ClassReference
import kotlinx.coroutines.CoroutineScope
import app.ui.lambda.SnackbarHostState
import moduledsl.ModuleDsl
import modules.Module
import platform.KeyboardController
import platform.KeyboardControllerImpl
import app.language.ui.NameViewModel
import profilename.NameViewModelEvent
import org.koin.core.registry.ScopeRegistry
import app.serialization2.PolymorphicSerializer
import statescreen.StateViewModel
import app.state.ViewEvent

import androidx.lifecycle.viewModelScope
import app.notifications.DeleteAction
import app.notifications.EventCollector
import app.notifications.GotoProfileAction
import app.notifications.NavAction
import app.notifications.NotificationState
import app.notifications.NotificationsViewModel
import app.notifications.ProfileOpenCoroutine
import app.notifications.RefreshResetCoroutine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notificationdata.NotificationRepository
import notificationflows.DeleteNotificationFlow
import notifications.LoadAction
import notifications.LoadCoroutine
import notifications.RefreshAction
import sync.SyncCoroutine
import app.actions3.LaunchChatClose
import app.actions3.NavigationViewModel
import app.notification.PayloadLogAction as PayloadLogMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import java.util.WeakHashMap
import logging.Logger
import purchase.DisplayMeasurement
import app.purchase.PurchaseViewModel
import settings.CloseAction
import settings.LanguageCollector
import settings.LogoutAction
import settings.LogoutCoroutine
import app.settings3.SaveLanguageSuspend
import app.settings3.SelectLanguageAction
import app.settings3.SettingsAction
import settings.SettingsViewModel
import settings.UpdateSettingAction
import settings.UpdateSettingCoroutine
import invitefriends.InviteFriendsEvent
import app.invite.InviteFriendsViewModel
import app.invite.ReferralCodeEvent
import invitefriends.SendCodeResultCollector
import app.invite.SendRefCodeEvent
import invitefriends.ShareCodeEvent
import api.SendReferralCodeFlow
import referral.ReferralCodeRequest
import app.codec.util.MediaUtils
import app.ui.screen.AppUtils
import common.Strings
import common.ErrorEvent

/**
 * Single callback that runs the handler selected by [kind] against [target].
 */
class ActionHandler(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Only the controller is kept, as the target of kind 17, so invoking this instance hides the
     * keyboard; scope and snackbarHostState are not stored.
     */
    constructor(
        controller: KeyboardController?,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState
    ) : this(controller, 17)

    /**
     * Each kind casts target and value to fixed types, so a mismatched pair throws
     * ClassCastException. Each kind here returns Unit (kinds 2, 18, 21 and 27, which return their
     * result, are held in LibraryActionHandler).
     */
    override fun invoke(value: Any?): Any? {
        // Shared by kinds 25 and 26 as the annotation list for descriptor elements and builders.
        val emptyAnnotations = emptyList<Annotation>()
        val unitResult = Unit
        // A kind with no branch of its own, such as 2, reaches the else branch, which expects a
        // Throwable value and a channel target.
        return when (kind) {
            1 -> {
                (target as NameViewModel).onEvent(value as NameViewModelEvent)
                unitResult
            }
            3 -> {
                (target as CountryPickerViewModel).onEvent(value as CountryEvent)
                unitResult
            }
            4 -> {
                (target as PreviewChatAdminViewModel).onEvent(value as PreviewChatAdminEvent)
                unitResult
            }
            5 -> {
                (target as FileUploadViewModel).onEvent(value as FileUploadEvent)
                unitResult
            }
            8 -> {
                (target as StateViewModel).onEvent(value as ViewEvent)
                unitResult
            }
            9 -> {
                val viewModel = target as NotificationsViewModel
                val event = value as NavAction
                // NavAction is matched by subtype; any subtype not listed here throws
                // NoWhenBranchMatchedException.
                when (event) {
                    is LoadAction -> {
                        // Launched in viewModelScope, so the load is cancelled when the view model
                        // is cleared.
                        viewModel.viewModelScope.launch(block = LoadCoroutine(viewModel, null))
                    }
                    is GotoProfileAction -> {
                        viewModel.viewModelScope.launch(block = ProfileOpenCoroutine(viewModel, event, null))
                    }
                    is DeleteAction -> {
                        val deleted = viewModel.deletedItems
                        val item = event.item
                        // Each item is deleted only once.
                        if (!deleted.contains(item)) {
                            // The item is recorded before the delete request starts, so a second
                            // DeleteAction for it that arrives while the flow still runs is
                            // ignored.
                            deleted.add(item)
                            val repository = viewModel.services.notifications.repository as NotificationRepository
                            val id = item.id
                            // Each result of the delete flow is handed to EventCollector along
                            // with the original event; launchIn returns at once, and the request
                            // runs in viewModelScope.
                            flow(DeleteNotificationFlow(repository, id, null))
                                .onEach(EventCollector(viewModel, event, null) as suspend (app.result.Result) -> Unit)
                                .launchIn(viewModel.viewModelScope)
                        }
                    }
                    is RefreshAction -> {
                        // The refreshing flag is set before any sync work starts, so the UI
                        // reflects the refresh straight away.
                        viewModel.state.update {
                            NotificationState.withRefreshing(viewModel.state.value, true)
                        }
                        val syncManager = viewModel.syncManager.value
                        // The sync runs in the sync manager's own scope rather than in this view
                        // model's, so clearing the view model does not cancel it; the reset
                        // coroutine is launched separately in viewModelScope.
                        syncManager.scope.launch(block = SyncCoroutine(syncManager, null))
                        viewModel.viewModelScope.launch(block = RefreshResetCoroutine(viewModel, null))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                unitResult
            }
            11 -> {
                (target as PurchaseViewModel).onEvent(value as DisplayMeasurement)
                unitResult
            }
            16 -> {
                val event = value as InviteFriendsEvent
                val viewModel = target as InviteFriendsViewModel
                val state = viewModel.state
                // Typing a referral code only stores the new value in state; nothing is validated
                // until SendRefCodeEvent arrives.
                if (event is ReferralCodeEvent) {
                    state.update {
                        viewModel.currentState().copy(referralCode = event.value)
                    }
                } else {
                    val repository = viewModel.repository
                    if (event is SendRefCodeEvent) {
                        // Any old code error is cleared first, so a valid resubmission does not
                        // keep showing the previous message.
                        state.update {
                            viewModel.currentState().copy(codeError = null)
                        }
                        val current = viewModel.currentState()
                        // Validation checks the stored field text against the required-code rule;
                        // its single result is wrapped in a list and searched for an ErrorEvent.
                        val validation = MediaUtils.validate(
                            current.referralCode.annotatedString.text,
                            Strings.referralCodeRequired
                        )
                        val results = AppUtils.singletonListOf(validation) as Iterable<*>
                        val errorState = if (results.any { it is ErrorEvent }) {
                            // On an ErrorEvent, the error message is copied into codeError and no
                            // request is sent.
                            current.copy(codeError = validation.message)
                        } else {
                            null
                        }
                        if (errorState != null) {
                            // The error state is written directly, replacing the state snapshot
                            // taken at validation.
                            state.value = errorState
                        } else {
                            state.update {
                                viewModel.currentState().withMessage("")
                            }
                            val referralService = repository.referralService
                            // The request carries event.code, not the validated field text;
                            // results go to SendCodeResultCollector in viewModelScope.
                            flow(SendReferralCodeFlow(referralService, ReferralCodeRequest(event.code), null))
                                .onEach(SendCodeResultCollector(viewModel, null))
                                .launchIn(viewModel.viewModelScope)
                        }
                    } else {
                        // ShareCodeEvent is the only remaining case here; any other
                        // InviteFriendsEvent throws.
                        if (event !is ShareCodeEvent) {
                            throw NoWhenBranchMatchedException()
                        }
                        // The shared text is the start string, then the current user's referral
                        // code, then the end string, joined with no separators.
                        viewModel.intents.value.share(
                            Strings.shareTextStart.text() +
                                repository.session.currentUser().referralCode +
                                Strings.shareTextEnd.text()
                        )
                    }
                }
                unitResult
            }
            23 -> {
                val event = value as SettingsAction
                val viewModel = target as SettingsViewModel
                // SettingsAction is matched by subtype; an unlisted subtype throws
                // NoWhenBranchMatchedException.
                when (event) {
                    is UpdateSettingAction -> {
                        viewModel.viewModelScope.launch(block = UpdateSettingCoroutine(viewModel, event, null))
                    }
                    is SelectLanguageAction -> {
                        // The save is launched and the language flow collection starts without
                        // waiting for the save to finish.
                        viewModel.viewModelScope.launch(block = SaveLanguageSuspend(viewModel, event.language, null))
                        val languageFlow = viewModel.settings.preferences.observeLanguage()
                        // put returns the Job previously stored for this view model, which is then
                        // cancelled; on the first selection it returns null and nothing is
                        // cancelled.
                        languageJobs.put(viewModel, languageFlow
                            .onEach(LanguageCollector(viewModel, null))
                            .launchIn(viewModel.viewModelScope))?.cancel()
                    }
                    is LogoutAction -> {
                        viewModel.viewModelScope.launch(block = LogoutCoroutine(viewModel, null))
                    }
                    is CloseAction -> {
                        // Closing navigates back at once, with no coroutine.
                        viewModel.navigator.goBack()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                unitResult
            }
            28 -> {
                val payload = value as Map<*, *>
                // The payload is logged before any type check on the target.
                Logger.debug(message = PayloadLogMessage(1, payload))
                val viewModel = target as NavigationViewModel
                if (payload.containsKey("chatId") && payload.containsKey("chatId")) {
                    // A null chatId value skips the wait; a non-String value throws
                    // ClassCastException.
                    val chatId = payload["chatId"] as String?
                    if (chatId != null) {
                        // The collector receives its own job so it can cancel itself.
                        val jobRef = Ref.ObjectRef<Job>()
                        // The collector runs in GlobalScope, so it is not cancelled with the view
                        // model; stopping it goes through the Job stored in jobRef.
                        jobRef.element = viewModel.chatEvents
                            .onEach(LaunchChatClose(viewModel, chatId, jobRef as Ref.ObjectRef<Any?>, null) as suspend (String) -> Unit)
                            .launchIn(GlobalScope)
                    }
                }
                unitResult
            }
            13 -> {
                // Registers the given context as a singleton definition in the module.
                val builder = value as Module
                val context = target as Context
                val isApplication = context is Application
                // Every definition in this branch is registered under the root scope qualifier.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val createdAtStart = builder._createdAtStart
                if (isApplication) {
                    val provider = ContextProvider(context, 0)
                    // An Application is registered under Application::class, with the module's
                    // createdAtStart flag deciding whether its factory is also created eagerly.
                    val definition = BeanDefinition(rootQualifier, Application::class, provider, Kind.Singleton)
                    val factory = ModuleDsl.singleFactory(definition, builder)
                    if (createdAtStart) {
                        builder.eagerInstances.add(factory)
                    }
                    // The application is also bound as a plain Context.
                    val contextClass = Context::class
                    // Context is added as a secondary type so that a lookup for Context resolves
                    // to the same factory.
                    definition.secondaryTypes = definition.secondaryTypes + contextClass
                    // The mapping key is the full class name, "::", then the qualifier, for
                    // example "android.content.Context::" followed by the root qualifier's text.
                    val mapping = ClassNameCache.fullName(contextClass) + "::" + rootQualifier
                    builder.mappings.put(mapping, factory)
                } else {
                    // A plain Context, such as an Activity, is registered only under
                    // Context::class, with no secondary mapping.
                    val provider = ContextProvider(context, 1)
                    val factory = ModuleDsl.singleFactory(
                        BeanDefinition(rootQualifier, Context::class, provider, Kind.Singleton),
                        builder
                    )
                    if (createdAtStart) {
                        builder.eagerInstances.add(factory)
                    }
                }
                unitResult
            }
            17 -> {
                // A null controller does nothing; a non-null controller that is not a
                // KeyboardControllerImpl throws ClassCastException.
                val controller = target as KeyboardController?
                if (controller != null) {
                    (controller as KeyboardControllerImpl).hide()
                }
                unitResult
            }
            19 -> {
                (target as CropImageActivity).setResultCancel()
                unitResult
            }
            25 -> {
                val builder = value as DescriptorBuilder
                // Replaces the builder's annotations with an empty list.
                builder.annotations = emptyAnnotations
                unitResult
            }
            26 -> {
                val builder = value as DescriptorBuilder
                // Elements are added in order, so "type" is index 0 and "value" is index 1;
                // passing false makes neither of them optional.
                builder.element("type", StringSerializer.descriptor, emptyAnnotations, false)
                val serializer = target as PolymorphicSerializer
                // The value descriptor is contextual, with no elements, and named after the base
                // class; a base class Shape gives "kotlinx.serialization.Polymorphic<Shape>".
                builder.element(
                    "value",
                    SerialDescriptors.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (serializer.baseClass as ClassReference).simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        arrayOf<SerialDescriptor>()
                    ),
                    emptyAnnotations,
                    false
                )
                // The builder takes the serializer's own annotations, not the empty list.
                builder.annotations = serializer.annotations
                unitResult
            }
            else -> {
                // A null cause leaves the channel untouched.
                val cause = value as Throwable?
                if (cause != null) {
                    val channel = target as m_2
                    // The channel is cancelled only while it is still open for writing, so a
                    // channel that is already closed is not cancelled again.
                    if (!channel.isClosedForWrite) {
                        channel.cancel(cause)
                    }
                }
                unitResult
            }
        }
    }
}

/** The navigation's route changes, as ActionHandler 28 waits on them to open a push's chat once a screen past the entry ones shows. */
internal val NavigationViewModel.chatEvents
    get() = currentRouteState

/** The current language collector of each settings view model, so only one runs at a time. */
private val languageJobs = WeakHashMap<SettingsViewModel, Job>()
