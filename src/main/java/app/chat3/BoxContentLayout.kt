/*
 * Builds the screen's layered content inside a BoxWithConstraints. The item list pane is always
 * composed first, and the other panels and overlays are layered over it. Each of those reads its
 * own flag from `state.value`, so any new ContentUiState re-runs every visibility decision on
 * recomposition. Children of the Box are drawn in call order, so later calls sit above earlier
 * ones: list, navigation overlay, attachment and sticker panels, edit bar, unread button, then the
 * two popups. The camera picker is composed last, and only while `isCameraOpen` holds. The
 * permission ViewModel it uses is resolved on every pass, whatever that flag is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.permissions.PermissionRequests
import app.permissions.PermissionViewModel
import app.permissions.ui.showCameraPicker
import app.scope.ScreenScope
import app.ui.actions.StateAction
import app.ui.helpers.StickerPanel
import app.ui.helpers.heightPercentDp
import app.ui.helpers.pickDefault
import app.ui.list.ItemListPane
import util.fold.ContentModifier
import app.ui.overlay.ScreenOverlay
import app.ui.presenter.rememberPresenter
import app.ui.screen.AttachmentPanel
import app.crop2.ImageUploader
import org.koin.androidx.compose.koinViewModel

class BoxContentLayout(
    val state: State<ContentUiState>,
    val args: ContentArgs,
    val scope: ScreenScope,
    val density: AdSettingsRepository,
    val layoutDirection: AdSettingsLoader,
    val contentState: State<ContentUiState>,
    val onDismiss: State<() -> Unit>,
    val onConfirm: State<() -> Unit>,
    val onMeasure: (Any?) -> Unit,
    val threshold: Float,
    val placeholder: ImageUploader,
    val onAction: () -> Unit,
    val modifier: ContentModifier,
) {

  @Composable
  operator fun invoke(boxScope: BoxWithConstraintsScope) {
    // Subscribes to `args.items` so that each emission recomposes this layout and feeds the latest
    // list to the pane.
    val itemsState = args.items.collectAsState()
    val isCameraOpen = state.value.isCameraOpen
    // `remember(args)` keeps one dispatcher across recompositions until `args` changes, so the
    // pane is not handed a new callback on each pass. The integer is the only difference between
    // the three dispatchers built here (0, 1, 2).
    val onItemAction = remember(args) { ActionDispatcher(args, 0) }
    ItemListPane(
      state,
      itemsState,
      scope,
      args.paneState,
      args.attachments,
      density,
      layoutDirection,
      contentState,
      onDismiss,
      isCameraOpen,
      onConfirm,
      onMeasure,
      threshold,
      placeholder,
      onAction,
      onItemAction,
    )
    // One `fillMaxSize` modifier is shared by the navigation overlay and the unread button;
    // Modifier values are immutable, so reuse has no side effects.
    val fillModifier = Modifier.fillMaxSize()
    AnimatedVisibility(
      visible = state.value.isNavigationVisible,
      modifier = fillModifier,
    ) {
      // The overlay object is built and then invoked with the AnimatedVisibilityScope as its
      // argument.
      OverlayContent(0, args, state)(this)
    }
    // Unlike the overlays, this panel has no enter or exit animation. It leaves composition as
    // soon as the flag turns false, which drops the remembered presenter and dispatcher, and they
    // are rebuilt when the panel reopens.
    if (state.value.isAttachmentPanelVisible) {
      val attachmentPanelPresenter = rememberPresenter(args.attachments)
      // Bottom window inset, converted for the panel height
      val heightPercentDp = heightPercentDp(WindowInsetsHolder.current().k.d(LocalDensity.current))
      val onAttachmentAction = remember(args) { ActionDispatcher(args, 1) }
      AttachmentPanel(attachmentPanelPresenter, state, heightPercentDp, onAttachmentAction)
    }
    if (state.value.isStickerPanelVisible) {
      // Stickers are collected only while the panel is composed; no subscription exists while it
      // is hidden.
      val stickerListState = args.stickers.collectAsState()
      // Bottom window inset, converted for the panel height
      val heightPercentDp = heightPercentDp(WindowInsetsHolder.current().k.d(LocalDensity.current))
      val onStickerAction = remember(args) { ActionDispatcher(args, 2) }
      StickerPanel(stickerListState, state, heightPercentDp, onStickerAction)
    }
    // The edit bar fades while scaling between 90% and full size in both directions.
    AnimatedVisibility(
      visible = state.value.isEditBarVisible,
      enter = fadeIn() + scaleIn(initialScale = 0.9f),
      exit = fadeOut() + scaleOut(targetScale = 0.9f),
    ) {
      ScreenOverlay(args, state, scope, 2)(this)
    }
    // The unread button uses fade only and fills the whole Box, like the navigation overlay.
    AnimatedVisibility(
      visible = state.value.isUnreadButtonVisible,
      modifier = fillModifier,
      enter = fadeIn(),
      exit = fadeOut(),
    ) {
      ScreenOverlay(boxScope, state, args, 3)(this)
    }
    // No enter or exit is given, so AnimatedVisibility's default fade plus expand and shrink apply
    // to both popups.
    AnimatedVisibility(visible = state.value.isInteractionPopupVisible) {
      ScreenOverlay(modifier, state, args, 4)(this)
    }
    AnimatedVisibility(visible = state.value.isProfilePopupVisible) {
      OverlayContent(modifier, args, 1)(this)
    }
    // Called outside the `if`, so the ViewModel is resolved on every composition, even while the
    // camera is closed.
    val permissionController: PermissionViewModel = koinViewModel()
    if (state.value.isCameraOpen) {
      val cameraPermission = PermissionRequests.camera
      val openCameraRequested: Boolean = pickDefault(false, true)
      val onPermissionGranted = remember(args) { ViewModelAction(args, 2) }
      // This has no remember key, unlike the granted action. It is built once when the camera
      // branch first composes, and it is not rebuilt while that branch stays composed, even if
      // `args` changes.
      val onPermissionDenied = remember { StateAction(onConfirm, 5) }
      showCameraPicker(
        null,
        openCameraRequested,
        null,
        cameraPermission,
        onPermissionGranted,
        onPermissionDenied,
        permissionController,
      )
    }
  }
}
