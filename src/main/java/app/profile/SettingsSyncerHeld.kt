@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile

import app.ads.AdLoader
import app.browse.ActionDispatcher
import app.feed.FeedViewModel
import app.notifications.RefreshResetCoroutine
import app.paging.fetch.LoadDirection
import app.paging.fetch.PageLoader
import app.paging.fetch.ViewportHint
import app.paging.presenter.PagingPresenter
import app.paging.presenter.PresentEventBlock
import app.ui.animation.AnimateToTarget
import app.ui.highlight.HighlightLayer
import app.ui.interaction.InteractionTracker
import app.ui.node.invalidateNode
import app.ui.ripple.PressRippleNode
import app.ui.ripple.RippleModifierNode
import app.ui.ripple.RippleViewPools
import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.paging.PageEvent
import androidx.paging.PagingData
import app.appearance.CustomLanguage
import app.appearance.EnglishLanguage
import app.appearance.Language
import app.appearance.PersianLanguage
import app.cash.sqldelight.Query
import app.chat.ChatEventHandler
import app.chat.ChatRepository
import app.chat.PollAdminChat
import app.chat.RefreshReactions
import app.chat.SendMediaKinds
import app.chat.database.MessageEntity
import app.chat.database.QueryDispatcher
import app.chat.database.ReactionRowMapper
import app.chat.database.SelectQuery
import app.chat.mapper.toChatItem
import app.control.ToggleGroup
import app.control.Toggleable
import app.datastore.PreferenceKeys
import app.datastore.PreferencesRepository
import app.datastore.SavedValue
import app.camera.DispatchingLambda
import app.gps.state.LocationViewModel
import app.gps.state.RefreshLocationsCoroutine
import app.json.JsonHolder
import app.ads.settings.LanguageManager
import app.location2.LocationSearchViewModel
import app.logging.LogLevel
import app.logging.Logger2
import app.notifications.NotificationsViewModel
import app.paging.PageState
import app.prefs.SettingsManager
import app.purchase.PurchaseViewModel
import app.realtime.ConnectedState
import app.realtime.ConnectionState
import app.realtime.PingEvent
import app.search.SearchViewModel
import app.serialization.MessageModel
import app.serialization.ReactionModel
import app.setting.remote.AdSettingModel
import app.setting.remote.AppSettingModel
import app.setting.remote.AppVersionModel
import app.setting.remote.CoinCostModel
import app.setting.remote.RemoteAppSettingModel
import app.setting.remote.RewardSettingsModel
import app.settings.GetAllSettingsEntity
import app.sync2.ChatSyncStore
import app.ui.util.UiUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * The branches of the R8-merged SettingsSyncer (moved unchanged, same tags) that name classes or
 * members no file declares: FeedViewModel (4), app.ads.AdLoader (8), the paging fetcher and
 * presenter internals (9, 10), RefreshResetCoroutine (11), PurchaseViewModel.products (12),
 * InteractionTracker (19), AnimateToTarget (22) and the ripple nodes (23, 24). Held.
 */
@Suppress("UNCHECKED_CAST")
class SettingsSyncerHeld(
    @JvmField val tag: Int,
    @JvmField val delegate: Any?,
    @JvmField val extra: Any?
) : FlowCollector<Any?> {
    /**
     * Only the pages write depends on the delegate scope being active. The 500 ms wait and the
     * uiState reset always run, so the reset follows every emission.
     */
    suspend fun refreshAfterDelay(pages: PageState) {
        val owner = extra as FeedViewModel
        if ((delegate as CoroutineScope).isActive) {
            owner.pagesFlow.value = pages
        }
        delay(500L)
        owner.uiState.update { owner.defaultState().copy() }
    }
    override suspend fun emit(value: Any?) {
        when (tag) {
            4 -> {
                refreshAfterDelay(value as PageState)
            }

            8 -> {
                val pagingData = value as PagingData<*>
                if ((delegate as CoroutineScope).isActive) {
                    (extra as AdLoader).items.value = pagingData
                }
            }

            9 -> {
                (delegate as PageLoader).load(extra as LoadDirection, value as ViewportHint)
            }

            10 -> {
                val event = value as PageEvent<*>
                // Priority 2 is Log.VERBOSE, so the event string is built only when verbose
                // logging is enabled for this tag.
                if (Log.isLoggable("Paging", 2)) {
                    Log.v("Paging", "Collected $event", null)
                }
                val presenter = delegate as PagingPresenter
                // emit suspends until the event has been presented on the presenter's main
                // context, so events are applied one at a time and in order.
                withContext(presenter.mainContext, PresentEventBlock(event, presenter, extra as PagingData<*>, null))
            }

            11 -> {
                val pages = value as PageState
                val viewModel = delegate as NotificationsViewModel
                // The refresh is launched in viewModelScope, not in the extra scope, so it is not
                // cancelled with that scope. The pages write below is still gated on extra.
                if (!pages.hasLoadingState()) {
                    viewModel.viewModelScope.launch(block = RefreshResetCoroutine(viewModel, null))
                }
                if ((extra as CoroutineScope).isActive) {
                    viewModel.pages.value = pages
                }
            }

            12 -> {
                val pagingData = value as PagingData<*>
                if ((delegate as CoroutineScope).isActive) {
                    (extra as PurchaseViewModel).products.value = pagingData
                }
            }

            19 -> {
                val interaction = value as Interaction
                // Hover enter, focus and press open an entry. Each end event removes the exact
                // start object it carries, so ends with no matching start are no-ops.
                val isStart: Boolean = (interaction is HoverInteraction.Enter) ||
                    interaction is FocusInteraction.Focus || interaction is PressInteraction.Press
                val interactions = delegate as MutableObjectList<Interaction>
                if (isStart) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
                // Bit flags: 1 = focused, 2 = hovered, 4 = pressed
                var flags = 0
                // Flags are rebuilt from the whole list on each event, and duplicates of a kind
                // count once. Example: Enter then Press gives 2 or 4 = 6, and after Release it
                // drops back to 2.
                interactions.forEach { item ->
                    if (item is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (item is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (item is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                (extra as InteractionTracker).flags.intValue = flags
            }

            22 -> {
                val target = value as Offset
                val animatable = delegate as Animatable<Offset, *>
                // The animation runs only when both offsets are specified and y differs. A change
                // in x alone, or any unspecified offset, snaps. Example: (0, 10) to (5, 10) snaps.
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (extra as CoroutineScope).launch(block = AnimateToTarget(animatable, target, null))
                } else {
                    animatable.snapTo(target)
                }
            }

            23 -> {
                val interaction = value as Interaction
                val node = delegate as PressRippleNode
                if (interaction is PressInteraction.Press) {
                    // The view pool is created on the first press and reused by later presses on
                    // this node.
                    val pool = node.viewPool ?: RippleViewPools.create(node.hostView).also { node.viewPool = it }
                    val rippleView = pool.obtain(node)
                    rippleView.addRipple(
                        interaction,
                        node.bounded,
                        node.targetSize,
                        node.targetRadius,
                        node.colorState.value,
                        node.alphaState.value.pressedAlpha,
                        node.onInvalidate
                    )
                    // Only the latest press's ripple view is kept here, and release or cancel
                    // remove that one.
                    node.activeRipple.value = rippleView
                } else if (interaction is PressInteraction.Release) {
                    node.activeRipple.value?.removeRipple()
                } else if (interaction is PressInteraction.Cancel) {
                    node.activeRipple.value?.removeRipple()
                } else {
                    // Interactions other than press, release and cancel (hover, focus, drag) go to
                    // the state layer and are animated in the extra scope.
                    node.stateLayer.handleInteraction(interaction, extra as CoroutineScope)
                }
            }

            24 -> {
                val interaction = value as Interaction
                val node = delegate as RippleModifierNode
                if (interaction is PressInteraction) {
                    // Presses that arrive before the node is attached are queued, not dropped.
                    if (node.attachedToHost) {
                        node.addRipple(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val imageState =
                        node.highlightLayer ?: HighlightLayer(node.bounded, node.alphaProvider).also {
                            invalidateNode(node)
                            node.highlightLayer = it
                        }
                    imageState.handleInteraction(interaction, extra as CoroutineScope)
                }

            }

        }
    }
}
