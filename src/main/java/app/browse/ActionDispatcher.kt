/*
 * Routes one input to one of many targets through a single function object: the integer kind picks
 * a branch, which casts the stored target and the input to the types that branch expects. Most
 * branches pass an event to a view model's onEvent. Others bind entity fields to a SqlStatement,
 * map a cursor row, decode JSON strings into results, or handle activity events by launching work
 * in the view model's scope. Nothing checks the pairing of kind, target and input ahead of time,
 * so a mismatch fails with ClassCastException at the cast.
 */
package app.browse

import activity.state.ActivityCallback
import activity.state.ActivityEvent
import activity.state.ActivityViewModel
import activity.state.BlockError
import activity.state.CloseDialog
import activity.state.DislikeLimitTask
import activity.state.FetchList
import activity.state.LikeLimitTask
import activity.state.MoreClicked
import activity.state.RefreshTask
import activity.state.ShowUndoDialog
import activity.state.UndoBlock
import activity.state.UndoBlockCollector
import activity.state.UndoDisLike
import activity.state.UndoDislikeCollector
import activity.state.UndoLike
import activity.state.UndoLikeCollector
import androidx.lifecycle.viewModelScope
import app.camera.DispatchingLambda
import app.chat.CallbackDispatcher
import app.chat.ResponseHandler
import app.chat.database.ErrorDialogHolder
import app.chat.database.SqlEntityMapper
import app.chat.remote2.ChatSettings
import app.chat2.ChatEvent
import app.chat2.ChatViewModel
import app.database.Cursor2
import app.database.SqlStatement
import app.settings.AdSettingEntity
import app.settings.AppVersionEntity
import app.di.CompactSettingEntity
import app.di.ExtendedSettingEntity
import app.di.TextSettingEntity
import app.discover.DiscoverEvent
import app.discover.DiscoverViewModel
import app.feed.FeedEvent
import app.feed.FeedViewModel
import app.likes.LikesEvent
import app.likes.LikesViewModel
import app.more.MoreSeenHolder
import app.notification3.ErrorResult
import app.notification3.Errors
import app.notification3.SuccessResult
import app.query.MappedQuery
import app.repository.UndoDislikeRequest
import app.repository.UndoLikeRequest
import app.di.RewardListEntity
import search.ui.SearchEvent
import search.ui.SearchViewModel
import app.selection.SelectionEvent
import app.selection.SelectionViewModel
import app.settings.SettingsHolder
import app.settings2.SettingsEvent
import app.settings2.SettingsViewModel
import app.ui.home.HomeEvent
import app.ui.home.HomeViewModel
import app.ui.state.StateViewModel
import app.ui.state.UiEvent
import chat.instantmessage.dto.GetInstantMessageResponseDto
import chat.message.dto.MessageResponseDto
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import model.data.JsonEnvelope
import model.data.ModelConstants

/**
 * Dispatches a browse action to its target. The kind selects the branch.
 */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Stores callback as the target; the second argument is never read, so only kind and callback
     * decide the behaviour.
     */
    constructor(kind: Int, ignored: Any?, callback: (Any?) -> Any?) : this(callback, kind)

    /**
     * Fixes the kind at 19, so invoke decodes message JSON and passes it to dispatcher;
     * resultCallback is not stored.
     */
    constructor(resultCallback: ErrorDialogHolder, dispatcher: CallbackDispatcher) : this(dispatcher, 19)

    /**
     * Returns Unit from every branch except 12, which returns the mapped Int, and 14, which
     * returns whatever valueAt gives.
     */
    override operator fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val t = target as PageViewModel
                t.onEvent(input as PageEvent); kotlin.Unit
            }
            1 -> {
                val j = input as SqlStatement
                val b1 = target as RewardListEntity
                // Positions 0 to 7 follow the field order below; a statement whose placeholders
                // are ordered differently would get values in the wrong columns.
                j.bindLong(0, b1.id)
                j.bindLong(1, b1.receivedAccountActivationReward)
                j.bindLong(2, b1.receivedCompleteProfileReward)
                j.bindLong(3, b1.receivedVerifyReward)
                val e1 = b1.receivedTelegramReward
                j.bindLong(4, e1)
                j.bindLong(5, b1.receivedInstagramReward)
                j.bindLong(6, b1.dailyRewardStreak)
                j.bindString(7, b1.dailyRewardLastClaimed)
                kotlin.Unit
            }
            3 -> {
                val t = target as StateViewModel
                t.onEvent(input as UiEvent); kotlin.Unit
            }
            8 -> {
                val j = input as SqlStatement
                val next = (target as SqlEntityMapper)
                j.bindString(0, next.parameter); kotlin.Unit
            }
            10 -> {
                val t = target as FeedViewModel
                t.onEvent(input as FeedEvent); kotlin.Unit
            }
            11 -> {
                val t = target as DiscoverViewModel
                t.onEvent(input as DiscoverEvent); kotlin.Unit
            }
            12 -> {
                val cursor = input as Cursor2
                // The mapper's result must be a Number; it is widened to Long and then narrowed to
                // Int, which keeps only the low 32 bits, so 4294967297L becomes 1.
                val mapper = target as MappedQuery<*>
                (mapper.mapper(cursor) as Number).toLong().toInt()
            }
            13 -> {
                val t = target as SelectionViewModel
                t.onEvent(input as SelectionEvent); kotlin.Unit
            }
            14 -> {
                val id = input as Int
                val d = target as MoreSeenHolder
                d.valueAt(id)
            }
            15 -> {
                val i = input as ActivityEvent
                val t = target as ActivityViewModel
                // Each listed ActivityEvent subtype is handled in place; any other subtype does
                // nothing and the branch still returns Unit.
                when (i) {
                    is FetchList -> {
                        // The refresh runs as a coroutine in viewModelScope, so invoke returns
                        // before it finishes and it is cancelled along with that scope.
                        t.viewModelScope.launch(block = RefreshTask(t, null))
                    }
                    is MoreClicked -> {
                        val callback = ActivityCallback(t, 0)
                        t.interactionHandler.handle(3, callback, true)
                    }
                    is UndoBlock -> {
                        // undoBlock gives a flow; nothing runs until launchIn starts collecting it
                        // in viewModelScope, where each emission reaches UndoBlockCollector.
                        val blocked = t.repository.blockRepository.undoBlock(i.userId)
                        blocked.onEach(UndoBlockCollector(t, null)).launchIn(t.viewModelScope)
                    }
                    is UndoLike -> {
                        // Not enough quota left for undoing a like
                        if (t.uiState.value.quota.available < t.settings.current().undo.likeCost) {
                            // The comparison is strict, so equal quota and cost still allow the
                            // undo: available 2 with cost 3 launches LikeLimitTask, while
                            // available 3 with cost 3 sends the request.
                            t.viewModelScope.launch(block = LikeLimitTask(t, null))
                        } else {
                            val likeService = t.repository.likeService
                            val userId = i.userId
                            // flow defers the request until launchIn collects it; the event's type
                            // travels on to the collector, which the dislike path does not take.
                            val request = flow(UndoLikeRequest(likeService, userId, null))
                            val type = i.type
                            request.onEach(UndoLikeCollector(type, t, null)).launchIn(t.viewModelScope)
                        }
                    }
                    is UndoDisLike -> {
                        // Not enough quota left for undoing a dislike
                        if (t.uiState.value.quota.available < t.settings.current().undo.dislikeCost) {
                            t.viewModelScope.launch(block = DislikeLimitTask(t, null))
                        } else {
                            val dislikeService = t.repository.dislikeService
                            val userId = i.userId
                            val request = flow(UndoDislikeRequest(dislikeService, userId, null))
                            request.onEach(UndoDislikeCollector(t, null)).launchIn(t.viewModelScope)
                        }
                    }
                    is CloseDialog -> t.closeDialog()
                    is BlockError -> t.handleBlockError(i.error)
                    is ShowUndoDialog -> {
                        // Replaces the message before any dialog field changes; each update builds
                        // from currentState() rather than the lambda's argument, so the order of
                        // these calls decides the final state.
                        t.uiState.update { t.currentState().withMessage("") }
                        val viewName = i.viewName
                        val userId = i.userId
                        // Types 1 to 4 each record the user id and view name first and then set
                        // their own dialog flag; any other type only changes the message.
                        when (i.type) {
                            1 -> {
                                t.uiState.update { t.currentState().withUserId(userId) }
                                t.uiState.update { t.currentState().withViewName(viewName) }
                                t.uiState.update { t.currentState().withUndoLikeDialog(true) }
                            }
                            2 -> {
                                t.uiState.update { t.currentState().withUserId(userId) }
                                t.uiState.update { t.currentState().withViewName(viewName) }
                                t.uiState.update { t.currentState().withUndoDislikeDialog(true) }
                            }
                            3 -> {
                                t.uiState.update { t.currentState().withUserId(userId) }
                                t.uiState.update { t.currentState().withViewName(viewName) }
                                t.uiState.update { t.currentState().withUndoBlockDialog(true) }
                            }
                            4 -> {
                                t.uiState.update { t.currentState().withUserId(userId) }
                                t.uiState.update { t.currentState().withViewName(viewName) }
                                t.uiState.update { t.currentState().withUndoSuperLikeDialog(true) }
                            }
                        }
                    }
                }; kotlin.Unit
            }
            16 -> {
                val t = target as SearchViewModel
                t.onEvent(input as SearchEvent); kotlin.Unit
            }
            19 -> {
                val b1 = target as CallbackDispatcher
                // A null string does nothing; otherwise the text is decoded as a
                // MessageResponseDto and handed to the dispatcher.
                val arg = input as String?
                if (arg != null) {
                    try {
                        b1.invoke(ModelConstants.DEFAULT_SERIALIZER.decodeFromString(MessageResponseDto.serializer(), arg))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        try {
                            ModelConstants.DEFAULT_SERIALIZER.decodeFromString(JsonEnvelope.serializer().nullable, arg)
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    } catch (e: Exception) {
                        // Any other exception, including one thrown by the dispatcher itself, is
                        // only printed.
                        e.printStackTrace()
                    }
                }
                kotlin.Unit
            }
            20 -> {
                val arg = input as String?
                val code = Errors.DEFAULT_ERROR
                // Null input gives ErrorResult with the default code, a parsed SettingsHolder
                // gives SuccessResult, a decode error falls back to the envelope's toResult(), and
                // a failure there or any other exception gives ErrorResult with the default code.
                val resolve = if (arg == null) ErrorResult(code) else {
                    try {
                        val settings = ModelConstants.DEFAULT_SERIALIZER.decodeFromString(SettingsHolder.serializer(), arg)
                        SuccessResult(settings)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        try {
                            ModelConstants.DEFAULT_SERIALIZER.decodeFromString(JsonEnvelope.serializer(), arg).toResult()
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            ErrorResult(code)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ErrorResult(code)
                    }
                }
                val d = target as ErrorDialogHolder
                // Each path through the decoding above yields exactly one result, and the holder
                // receives it once.
                d.invoke(resolve)
                kotlin.Unit
            }
            26 -> {
                val t = target as HomeViewModel
                t.onEvent(input as HomeEvent); kotlin.Unit
            }
            27 -> {
                val t = target as ChatViewModel
                t.onEvent(input as ChatEvent); kotlin.Unit
            }
            28 -> {
                val t = target as LikesViewModel
                t.onEvent(input as LikesEvent); kotlin.Unit
            }
            else -> {
                // Every kind not matched above ends here, including numbers with no branch of
                // their own such as 2 or 4, so those kinds need a SettingsViewModel target.
                val t = target as SettingsViewModel
                t.onEvent(input as SettingsEvent); kotlin.Unit
            }
        }
    }
}
