package app.chat

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.Lifecycle
import action.CountAction
import ads.AdHelper
import ads.FullScreenDismissCallback
import ads.RewardedLoadCallback
import app.layout.Session
import animation.binding.CombinedFloatProperty
import animation.binding.RawPropertyBinding
import app.animation.evaluation.ComposedEvaluator
import app.animation.evaluation.ValueEvaluator
import app.animation.params.ExpressionParameters
import app.animation.state.ExpressionState
import app.browse.ErrorEvent
import app.browse.PageViewModel
import app.callbacks.PagingCallback
import app.camera.OneShotAction
import app.chat2.GotoChatByUserIdEvent
import app.chat2.GotoChatEvent
import app.chat2.UiEvent
import app.dialogs.DialogAction
import app.feature2.ConfirmEvent
import app.feature2.PhotoUploadViewModel
import app.feature2.uploadPhoto
import app.gallery3.GotoViewGallery
import app.gallery3.Idle
import app.gallery3.PhotoGalleryViewModel
import app.gallery3.PickedImage
import app.gallery3.PublicProfileState
import app.gallery3.RetryEvent
import app.gallery3.UiState
import app.gallery3.uploadGalleryPhoto
import app.grid.GridItems
import app.keys.ItemKeySelector
import app.camera.DispatchingLambda
import app.lifecycle.EventObserver
import app.listeners.RewardListener
import app.lists.ListController
import app.lists.items.ActionListRow
import app.lists.items.GridItemCell
import app.lists.items.PagedListFooter
import app.lists.items.PagedListHeader
import app.lists.items.PagedListRow
import app.logging.debugLog
import app.navigation.ConditionalCallback
import app.navigation.scenes.SceneSpec
import app.navigation.transitions.TransitionConfig
import app.navigation2.SceneItem
import app.navigation2.SceneNavigator
import app.notifications.AdLoadCallback
import app.pages.EventReceiver
import app.pages.ReloadEvent
import app.paging.PagedItems
import app.panels.CloseEvent
import app.panels.PanelViewModel
import app.profile.photo.uploadProfilePhoto
import app.serialization.MessageModel
import app.startup.AppInitializerAction
import app.ui.screen.AlertCards
import app.ui.screen.pagedFooter
import app.ui.screen.pagedItemKey
import app.ui.screen.pagedLoadState
import app.crop2.ImageUploader
import chat.message.dto.MessageResponseDto
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import com.google.android.gms.ads.AbstractAdRequestBuilder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.vungle.mediation.VungleAdapter
import io.ktor.client.request.forms.FormBuilder
import http.Headers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.animation.KeyframeValue
import model.data.ResponseStatus

/** The branches of the R8-merged CallbackDispatcher2 that wait on names no file has, moved here unchanged. */
@OptIn(ExperimentalMaterial3Api::class)
class CallbackDispatcher2Branches(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only successful responses are saved and forwarded. Any other status leaves the
                // callback uncalled.
                val response = value as MessageResponseDto
                if (response.responseType == ResponseStatus.Success.code) {
                    val model = second as MessageModel?
                    val isRead = model?.isRead ?: false
                    val repository = first as ChatRepository
                    val data = response.data
                    // Blocks the caller until the message is stored, so the chat item is handed on
                    // only after it is persisted.
                    runBlocking { saveSentMessage(repository, data, isRead) }
                    val item = AlertCards.toChatItem(
                        AlertCards.mapRemoteMessage(data, model?.isRead ?: false),
                        emptyList()
                    )
                    (third as (Any?) -> Any?).invoke(item)
                }
                Unit
            }

            1 -> {
                // Acts only once the sheet is no longer visible. Then it clears the shown flag and
                // sends the event.
                if (!(first as SheetState).isVisible) {
                    (second as MutableState<Boolean>).value = false
                    (third as PageViewModel).onEvent(ErrorEvent)
                }
                Unit
            }

            4 -> {
                when (val event = value as UiEvent) {
                    is GotoChatEvent -> {
                        val chatId = event.chatId
                        // The admin chat is opened through its own callback
                        if (chatId == "****AdminChat****") {
                            (first as () -> Any?).invoke()
                        } else {
                            (third as (Any?) -> Any?).invoke(chatId)
                        }
                    }
                    is GotoChatByUserIdEvent -> (second as (Any?) -> Any?).invoke(event.userId)
                }
                Unit
            }

            5 -> {
                if (!(first as SheetState).isVisible) {
                    (second as MutableState<Boolean>).value = false
                    (third as EventReceiver).onEvent(ReloadEvent)
                }
                Unit
            }

            6 -> {
                val scope = value as LazyListScope
                val controller = second as ListController
                val state = third as MutableState<*>
                val onClick = first as () -> Any?
                scope.items(10) { index -> ActionListRow(index, onClick, controller, state) }
                Unit
            }

            7 -> {
                if (!(first as SheetState).isVisible) {
                    (second as MutableState<Boolean>).value = false
                    (third as PanelViewModel).onEvent(CloseEvent)
                }
                Unit
            }

            9 -> {
                val scope = value as LazyGridScope
                val gridItems = first as GridItems
                // The count is read once, when the grid content is built.
                val count = gridItems.itemCount()
                val state = second as MutableState<*>
                val onSelect = third as (Any?) -> Any?
                scope.items(count) { index -> GridItemCell(index, gridItems, state, onSelect) }
                Unit
            }

            10 -> {
                val layer = value as GraphicsLayerScope
                val scale = first as State<*>
                // One scale value feeds both axes, so scaling stays uniform.
                layer.scaleX = (scale.value as Number).toFloat()
                layer.scaleY = (scale.value as Number).toFloat()
                layer.q(((second as State<*>).value as Number).toFloat())
                layer.s(((third as State<*>).value as Number).toFloat())
                Unit
            }

            11 -> {
                (first as ValueEvaluator).evaluate(
                    second as KeyframeValue,
                    value as ExpressionParameters,
                    third as ExpressionState
                )
            }

            12 -> {
                (first as ComposedEvaluator).evaluator.evaluate(
                    second as KeyframeValue,
                    value as ExpressionParameters,
                    third as ExpressionState
                )
            }

            13 -> {
                val scope = value as LazyListScope
                val pagedItems = first as PagedItems
                val size = pagedItems.items.size
                val key = pagedItemKey(pagedItems, ItemKeySelector(26))
                val controller = second as ListController
                val state = third as MutableState<*>
                scope.items(size, key) { index -> PagedListRow(index, pagedItems, controller, state) }
                // Header and footer are added only when there is at least one item. The load-state
                // item is always added.
                if (pagedItems.items.size > 0) {
                    scope.item { PagedListHeader() }
                    scope.pagedFooter(pagedItems) { PagedListFooter() }
                }
                scope.pagedLoadState(pagedItems, PagingCallback(pagedItems, 21))
                Unit
            }

            14 -> {
                (first as CombinedFloatProperty).trackEvictions(
                    second as KeyframeValue,
                    third as ExpressionParameters,
                    value as ExpressionState
                )
            }

            15 -> {
                (first as RawPropertyBinding).fallbackRate(
                    second as KeyframeValue,
                    third as ExpressionParameters,
                    value as ExpressionState
                )
            }

            16 -> {
                val action = value as DialogAction
                val showDialog = first as MutableState<Boolean>
                // Ordinal 0 closes the dialog and runs the confirm action. Ordinal 1 closes it and
                // raises the other flag. Any other ordinal leaves the dialog open.
                when (action.ordinal) {
                    0 -> {
                        showDialog.value = false
                        (second as () -> Any?).invoke()
                    }
                    1 -> {
                        showDialog.value = false
                        (third as MutableState<Boolean>).value = true
                    }
                }
                Unit
            }

            18 -> {
                val action = value as DialogAction
                val showDialog = first as MutableState<Boolean>
                when (action.ordinal) {
                    0 -> {
                        showDialog.value = false
                        (second as PhotoUploadViewModel).onEvent(ConfirmEvent)
                    }
                    1 -> {
                        showDialog.value = false
                        (third as MutableState<Boolean>).value = true
                    }
                }
                Unit
            }

            19 -> {
                val effectScope = value as DisposableEffectScope
                val observer = EventObserver(second as AppInitializerAction, third as DispatchingLambda)
                val lifecycle = first as Lifecycle
                lifecycle.addObserver(observer)
                // Removing the observer on dispose stops the lifecycle from holding it after the
                // effect leaves composition. The onDispose result is the branch's return value.
                effectScope.onDispose { lifecycle.removeObserver(observer) }
            }

            21 -> {
                val scope = value as AnimatedContentTransitionScope<*>
                val navigator = second as SceneNavigator
                val initialEntry = scope.initialState as SceneItem
                val stackState = navigator.stackState
                val isPopping = third as State<Boolean>
                // Example: if the initial entry is still on the back stack and no pop is in
                // progress, this is forward navigation and the target's transitions apply.
                // Otherwise it is treated as a pop and the initial entry's transitions are used.
                val stillInStack = stackState.backStack.value.contains(initialEntry)
                // Forward navigation uses the target's transitions, otherwise the initial entry's
                val scene = ((if (stillInStack && !isPopping.value) scope.targetState else scope.initialState) as SceneItem)
                    .scene as? SceneSpec
                // Falls back to the default config (first) when the chosen scene is not a
                // SceneSpec or has no transitions.
                val config = scene?.transitions ?: (first as TransitionConfig)
                val entry = scope.initialState as SceneItem
                if (stackState.backStack.value.contains(entry) && !isPopping.value) {
                    ContentTransform(config.enterTransition, config.exitTransition, config.zIndex, null)
                } else {
                    ContentTransform(config.popEnterTransition, config.popExitTransition, config.popZIndex, null)
                }
            }

            25 -> {
                val action = value as DialogAction
                val showDialog = first as MutableState<Boolean>
                when (action.ordinal) {
                    0 -> {
                        showDialog.value = false
                        (second as PhotoGalleryViewModel).onEvent(RetryEvent)
                    }
                    1 -> {
                        showDialog.value = false
                        (third as MutableState<Boolean>).value = true
                    }
                }
                Unit
            }

            26 -> {
                when (val state = value as UiState) {
                    Idle -> (first as OneShotAction).perform()
                    is GotoViewGallery -> {
                        // The gallery is opened for the user whose profile is currently held in
                        // third.
                        val userId = ((third as MutableState<*>).value as PublicProfileState).profile.userId
                        (second as (Any?, Any?) -> Any?).invoke(userId, state.imgId)
                    }
                }
                Unit
            }
            else -> Unit
        }
    }
}
