@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screen

import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.entity.FileEntity
import kotlin.uuid.formatBytesInto
import profile.dto.FileDto

/** Functions R8 merged into the holder its callers name AppHelpers: a library one and the profile file mappers. */
object AppHelpers {
    /**
     * The account menu in a dialog (AlertCards.renderAnimatedPanel's sibling, the same values, in
     * the compiled form PaddedComposable 0 calls): while the menu state is visible, the menu
     * [width] dp wide; a dismissal calls [onClose] with false.
     */
    @JvmStatic
    fun PopupDialogContent(
        width: Float, changed: Int, composer: androidx.compose.runtime.Composer, state: androidx.compose.runtime.MutableState<*>,
        modifier: androidx.compose.ui.Modifier, onClose: (Boolean) -> Unit,
    ) = B0.composeWith(composer) {
        if ((state.value as app.menu.MenuState).isVisible) {
            androidx.compose.ui.window.Dialog(onDismissRequest = { onClose(false) }) {
                androidx.compose.material3.Surface(modifier.width(width.dp)) { app.menu.content.MenuSheetContent(onClose) }
            }
        }
    }

    /**
     * kotlin.uuid's formatBytesInto: writes bytes [startIndex] until [endIndex] of [value] as
     * lowercase hex into [dst] from [dstOffset], two characters a byte.
     */
    @JvmStatic
    fun encodeLongChunk(value: Long, dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) =
        value.formatBytesInto(dst, dstOffset, startIndex, endIndex)

    /**
     * A profile file as the file table stores it for [userId]; a file without an id is not
     * stored (id is the table's key).
     */
    @JvmStatic
    fun mapToUserEntity(file: FileDto, userId: String): FileEntity? = file.id?.let { id ->
        FileEntity(
            id = id,
            userId = userId,
            cover = file.cover,
            previewSmall = file.previewSmall,
            previewMedium = file.previewMedium,
            video = file.video,
            mime = file.mime,
            isDefault = if (file.isDefault == true) 1L else 0L,
            defaultAvatarId = file.defaultAvatarId,
            createdAt = file.createdAt
        )
    }

    /**
     * A file of a short profile, which names each photo by its file name alone: the name stands
     * for the id and every size; [isDefault] marks the profile's picture.
     */
    @JvmStatic
    fun mapToUserEntity(fileName: String, userId: String, isDefault: Boolean): FileEntity =
        FileEntity(
            id = fileName,
            userId = userId,
            cover = fileName,
            previewSmall = fileName,
            previewMedium = fileName,
            video = null,
            mime = null,
            isDefault = if (isDefault) 1L else 0L,
            defaultAvatarId = null,
            createdAt = null
        )

    /** The home card pager: app.crop's userListScreen (the card's page, scope, layout and settings holders stand unused there). */
    @JvmStatic
    fun UserListScreen(
        modifier: androidx.compose.ui.Modifier, profile: app.profile3.PublicProfileModel, pageIndex: Int, scope: kotlinx.coroutines.CoroutineScope,
        enabled: Boolean, items: List<*>, selected: androidx.compose.runtime.MutableState<Any?>,
        layout: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>, settings: app.ads.settings.AdSettingsRepository,
        loader: app.ads.settings.AdSettingsLoader, actionModifier: androidx.compose.ui.Modifier, dialogHost: app.balance.ChatFeatureState,
        onAction: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.crop.userListScreen(modifier, profile, pageIndex, enabled, items, selected, actionModifier, onAction, composer)

    /** An icon button in compiled form: [icon]'s picture described by [label]; a tap calls [onClick]. */
    @JvmStatic
    fun AppIconButton(
        modifier: androidx.compose.ui.Modifier?, label: app.ui.label.LabelText, icon: shader.ScaffoldContent, onClick: () -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = B0.composeWith(composer) {
        androidx.compose.material3.IconButton({ onClick() }, if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier) {
            androidx.compose.material3.Icon(org.jetbrains.compose.resources.painterResource(icon.icon), label.text)
        }
    }

    /**
     * A paged list's load state in compiled form: a progress indicator while it loads, [message] and
     * a retry button calling [onRetry] when the load failed or left nothing, else [content].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PagingLoadState(
        items: androidx.paging.compose.LazyPagingItems<*>, message: String, content: Any, flags: Int, onRetry: () -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = B0.composeWith(composer) {
        val refresh = items.loadState.refresh
        if (refresh is androidx.paging.LoadState.Loading) {
            androidx.compose.material3.CircularProgressIndicator()
        } else if (refresh is androidx.paging.LoadState.Error || items.itemCount == 0) {
            androidx.compose.foundation.layout.Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                androidx.compose.material3.Text(message)
                androidx.compose.material3.Button({ onRetry() }) { androidx.compose.material3.Text(org.jetbrains.compose.resources.stringResource(core.common.resource.Strings.retry)) }
            }
        } else {
            (content as @androidx.compose.runtime.Composable () -> Unit)()
        }
    }
}
