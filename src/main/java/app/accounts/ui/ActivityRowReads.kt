package app.accounts.ui

import ads.AdBannerView
import ads.BannerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download.SessionDataSource
import app.file.FileModel
import app.ui.theme.Dimens
import app.model.ActivityListDataModel
import app.paging.PagedItems

/** The list is loading a page. */
internal val PagedItems<*>.isLoading get() = hasLoadingState()

/** The rows loaded so far. */
internal val <T> PagedItems<T>.list get() = items

/** The row at [index] (asking for the pages after it). */
internal operator fun <T> PagedItems<T>.get(index: Int): T = getItem(index)

/** A row's photos: its files. */
internal val ActivityListDataModel.images get() = files

/** A row's time: when it was created. */
internal val ActivityListDataModel.timestamp get() = createAt

/** A row tapped: the ads count the user's action, then [onClick] runs. */
internal fun AdBannerView.onItemClick(index: Int, onClick: () -> Unit) {
    onUserAction()
    onClick()
}

/** The banner every so many rows ([index] is the ads' change counter). */
@Composable
internal fun AdBannerView.Banner(modifier: Modifier, state: BannerState, index: Int) =
    showPeriodicBanner(modifier, state, index, currentComposer, 0)

/** The rows' pictures, as the session's image resolver gives them. */
internal val SessionDataSource.imageResolver get() = AvatarResolver

/** A row's avatar: the small picture of its first file. */
internal object AvatarResolver {
    fun avatarFor(files: List<FileModel>): String? = files.firstOrNull()?.imgUrlSmall
}

/** A list row's icon size. */
@Composable
internal fun Dimens.iconSize() = getIconSize(currentComposer).dp
