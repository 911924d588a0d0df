/*
 * Wraps several unrelated callbacks behind one single-argument function object, choosing the
 * behaviour by `kind` and reading its inputs from the three untyped slots. One branch replaces
 * image painter states with placeholder or error painters, and another routes those states to
 * separate callbacks. One adds raw bytes as a multipart file part, three take the first picked
 * image and launch an upload in a coroutine scope, and the default maps a horizontal tap position
 * onto a float range. Each slot is cast only when `invoke` runs, so a slot holding the wrong type
 * for its `kind` throws `ClassCastException` at that point rather than at construction.
 */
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
import app.animation.state.ExpressionState
import app.browse.PageViewModel
import app.camera.OneShotAction
import app.chat2.UiEvent
import app.feature2.ConfirmEvent
import app.feature2.PhotoUploadViewModel
import app.feature2.uploadPhoto
import app.profile.photo.uploadProfilePhoto
import app.gallery3.GotoViewGallery
import app.gallery3.PhotoGalleryViewModel
import app.gallery3.PickedImage
import app.gallery3.PublicProfileState
import app.gallery3.RetryEvent
import app.gallery3.UiState
import app.gallery3.uploadGalleryPhoto
import app.camera.DispatchingLambda
import app.listeners.RewardListener
import app.logging.debugLog
import app.navigation.scenes.SceneSpec
import app.navigation.transitions.TransitionConfig
import app.navigation2.SceneItem
import app.notifications.AdLoadCallback
import app.paging.PagedItems
import app.serialization.MessageModel
import app.ui.screen.pagedItemKey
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

@OptIn(ExperimentalMaterial3Api::class)
class CallbackDispatcher2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Takes `third` before `second`, so callers of this form pass the upload scope or painter
     * first, then the third slot, then the second.
     */
    constructor(first: Any?, third: ((Any?) -> Any?)?, second: Any?, kind: Int) :
        this(first, second, third, kind)

    /**
     * Fixes `kind` to 3; the first argument becomes the loading callback, the second the success
     * callback and the third the error callback.
     */
    constructor(third: ((Any?) -> Any?)?, first: ((Any?) -> Any?)?, second: ((Any?) -> Any?)?) :
        this(first, second, third, 3)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            2 -> {
                // The state is rebuilt only when a matching painter slot is non-null; otherwise
                // the incoming state is returned as is.
                var state = value as AsyncImagePainter.State
                if (state is AsyncImagePainter.State.Loading) {
                    val placeholder = first as Painter?
                    if (placeholder != null) {
                        state = AsyncImagePainter.State.Loading(placeholder)
                    }
                } else if (state is AsyncImagePainter.State.Error) {
                    // A `NullRequestDataException` means the request had no data, so the `second`
                    // painter is used; any other failure uses the `third` painter, and both keep
                    // the original result.
                    val result = state.result
                    if (result.throwable is NullRequestDataException) {
                        val fallback = second as Painter?
                        if (fallback != null) {
                            state = AsyncImagePainter.State.Error(fallback, result)
                        }
                    } else {
                        val error = third as Painter?
                        if (error != null) {
                            state = AsyncImagePainter.State.Error(error, result)
                        }
                    }
                }
                // `Success` and `Empty` states reach here untouched.
                state
            }

            3 -> {
                // A null callback is skipped, and `Empty` calls nothing, so this branch never
                // fails on an absent handler.
                when (val state = value as AsyncImagePainter.State) {
                    is AsyncImagePainter.State.Loading -> (third as ((Any?) -> Any?)?)?.invoke(state)
                    is AsyncImagePainter.State.Success -> (first as ((Any?) -> Any?)?)?.invoke(state)
                    is AsyncImagePainter.State.Error -> (second as ((Any?) -> Any?)?)?.invoke(state)
                    is AsyncImagePainter.State.Empty -> {}
                }
                // The callback's own return value is dropped, so this branch always yields `Unit`.
                Unit
            }

            8 -> {
                val form = value as FormBuilder
                val headers = Headers.build {
                    // `second` is the MIME type and `third` the file extension, so "png" gives
                    // "filename=image.png".
                    append("Content-Type", second as String)
                    append("Content-Disposition", "filename=image." + (third as String))
                }
                form.append("file", first as ByteArray, headers)
                Unit
            }

            17 -> {
                // Only the first element is used; an empty list gives null and nothing is
                // launched, while a first element that is not a `ByteArray` throws.
                val bytes = (value as List<*>).firstOrNull() as ByteArray?
                if (bytes != null) {
                    // The upload runs in the launched coroutine, so `invoke` returns `Unit` before
                    // it finishes.
                    val uploader = second as ImageUploader
                    val viewModel = third as PhotoUploadViewModel
                    (first as CoroutineScope).launch { uploadPhoto(uploader, bytes, viewModel) }
                }
                Unit
            }

            20 -> {
                val bytes = (value as List<*>).firstOrNull() as ByteArray?
                if (bytes != null) {
                    val uploader = second as ImageUploader
                    // This is the profile package's view model, a different type from the one in
                    // kind 17, so a mixed-up slot fails its cast here.
                    val viewModel = third as app.profile.photo.PhotoUploadViewModel
                    (first as CoroutineScope).launch { uploadProfilePhoto(uploader, bytes, viewModel) }
                }
                Unit
            }

            24 -> {
                val byteArrays = value as List<*>
                // Logged before the null check, so empty picks are recorded too.
                debugLog(message = CountAction(byteArrays, 3))
                val bytes = byteArrays.firstOrNull() as ByteArray?
                if (bytes != null) {
                    // Logged only when a picked image is present.
                    debugLog(message = PickedImage(bytes, 0))
                    val uploader = second as ImageUploader
                    val viewModel = third as PhotoGalleryViewModel
                    (first as CoroutineScope).launch { uploadGalleryPhoto(uploader, bytes, viewModel) }
                }
                Unit
            }

            else -> {
                val offset = value as Offset
                // The fraction is clamped to 0..1, so a tap left of the view counts as 0 and one
                // past its width as 1; a width of 200 and an x of 50 give 0.25.
                val fraction = (offset.x / (first as LayoutCoordinates).size.width).coerceIn(0f, 1f)
                val range = second as ClosedFloatingPointRange<Float>
                val start = range.start
                (third as (Any?) -> Any?).invoke((range.endInclusive - start) * fraction + start)
                Unit
            }
        }
    }
}
