package app.ui.util

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile3.PublicProfileModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import app.ui.common.AppUiHelpers
import java.io.Closeable
import app.generated.resources.ok
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import app.image.ImageSource
import coil3.compose.AsyncImage

/**
 * Lazy values as the resource holders and SDK helpers build them.
 */
object UiUtils {
    /** Kotlin's `lazy(initializer)`: the initializer runs once, on the first read. */
    @JvmStatic
    fun <T> createUnsafeLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** A stored flag read back: the database keeps true as 1. */
    @JvmStatic
    fun isOne(value: Long?): Boolean = value == 1L

    /** A flag as the database stores it: true as 1, false as 0. */
    @JvmStatic
    fun booleanToLong(value: Boolean): Long = if (value) 1L else 0L

    /** The square Rect of half side [radius] around [center] (Rect(center, radius)). */
    @JvmStatic
    fun inflateRect(center: Offset, radius: Float): Rect = Rect(center, radius)

    /**
     * Kotlin's closeFinally, as `use` ends: closes [closeable]; with a [cause], a failure to
     * close is added to it as suppressed.
     */
    @JvmStatic
    fun closeWithException(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** The R (API 30) SDK extension version, as the photo picker check reads it. */
    @JvmStatic
    fun isTraceEnabled(): Int = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R)

    /** The resource environment read before string resources (AppUiHelpers.prepareStrings). */
    @JvmStatic
    fun prepareStrings(composer: Composer) = AppUiHelpers.prepareStrings(composer)

    /** [px] pixels in dp at the current density, as the value in dp. */
    @JvmStatic
    fun toDp(px: Int, composer: Composer): Float = AppUiHelpers.pxToDp(px, composer)

    /**
     * The last page of a profile's pager: its name and bio (three lines unless [expanded]). [onEvent]
     * (app.chat.CallbackDispatcher 12, held) takes a String no file tells, so nothing calls it.
     */
    @Composable
    @JvmStatic
    fun showEventContainer(profile: PublicProfileModel, expanded: Boolean, onEvent: (Any?) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(profile.viewName, style = MaterialTheme.typography.titleMedium)
            val bio = profile.bio
            if (bio != null) Text(bio, style = MaterialTheme.typography.bodyMedium, maxLines = if (expanded) Int.MAX_VALUE else 3)
        }
    }

    /** A loading placeholder chip in [scope]: the row's [showProgressIndicator]. */
    @Composable
    @JvmStatic
    fun showProgressIndicator(scope: RowScope) = with(scope) { showProgressIndicator() }

    /** The confirmation sheet with the OK button: [cornerRadius] is its width on large screens. */
    @Composable
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun showConfirmSheet(
        show: androidx.compose.runtime.MutableState<Boolean>,
        sheetState: androidx.compose.material3.SheetState,
        cornerRadius: androidx.compose.ui.unit.Dp,
        title: String?,
        message: String?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    ) = app.ui.util.showConfirmSheet(
        show, sheetState, true, cornerRadius, title, message,
        org.jetbrains.compose.resources.stringResource(app.generated.resources.Res.string.ok), onConfirm, onDismiss,
    )

    /** A row of [title] between [firstImage] and [secondImage]; a tap calls [onClick]. */
    @Composable
    @JvmStatic
    fun ColumnScope.ActionRow(title: String, firstImage: ImageSource, secondImage: ImageSource? = null, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(firstImage.url, null, Modifier.size(40.dp))
            Text(title, Modifier.weight(1f).padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyLarge)
            if (secondImage != null) AsyncImage(secondImage.url, null, Modifier.size(40.dp))
        }
    }
}
