/*
 * Holds one argument and an integer kind, and each call runs the branch for that kind. Most
 * branches cast the argument to one expected type and then either do a single action or build a
 * value. The actions are launching a media picker, clearing a snackbar flag, switching the
 * purchase page and serializing a profile. The built values are log text, a compose state, a view
 * parent and a saved-state view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.camera

import android.os.Build
import android.provider.MediaStore
import android.view.ViewParent
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import com.google.android.gms.tasks.Task
import app.actions.SnackbarState
import app.profile3.PublicProfileModel
import app.json.element.JsonCodec
import app.ui.util.UiUtils
import app.util.LogLevel
import app.util.Logger2
import app.dispatch.ComposeStateFactory
import contract.DefaultPickerTab
import contract.InitialMediaType
import contract.RequestedMediaType
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.nullable
import integrity.IntegrityResult
import picker.PickRequest
import result.PickerLauncher
import text.TextJoin

/**
 * The kind must match the argument's real type for its branch, or the cast there throws
 * ClassCastException.
 */
class DispatchingLambda(
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Any kind not listed, including negative values, falls to the else branch, which casts the
     * argument to IntegrityResult.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ComposeStateFactory.create((arg as ButtonContent).content)
        1 -> {
            val requested = RequestedMediaType
            val initial = InitialMediaType
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 33 || sdk >= 30 && UiUtils.isTraceEnabled() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            }
            val defaultTab = DefaultPickerTab
            if (sdk >= 33 || sdk >= 30 && UiUtils.isTraceEnabled() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            }
            val request = PickRequest()
            request.mediaType = initial
            if (sdk >= 33 || sdk >= 30 && UiUtils.isTraceEnabled() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            }
            request.mediaType = requested
            // The launched request carries the requested media type and the default tab.
            request.defaultTab = defaultTab
            (arg as PickerLauncher).launch(request)
            Unit
        }
        5 -> {
            (arg as SnackbarState).dismissTrigger.value = false
            Unit
        }
        8 -> "Fetching FCM registration token failed " + (arg as Task<*>).exception
        11 -> arg as ViewParent
        22 -> {
            val viewModel = arg as app.purchase.PurchaseViewModel
            // The new state copies what getState returns, with only activePage replaced by
            // DailyRewardsPage.
            viewModel.uiState.update { viewModel.getState().copy(activePage = app.purchase.DailyRewardsPage) }
            Unit
        }
        26 -> {
            val f = arg as PublicProfileModel
            val codec = JsonCodec.json
            var encoded: String? = null
            try {
                // If encoding throws, encoded stays null and the exception is logged at ASSERT
                // level, so the text is still built.
                encoded = codec.encodeToString(PublicProfileModel.Companion.serializer().nullable, f)
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.log(
                    level = LogLevel.ASSERT,
                    tag = null,
                    throwable = e,
                    message = "Unable to serialize json object $Unit"
                )
            }
            TextJoin.concat("Gallery profile -> ", encoded)
        }

        // Returns the saved-state handles view model scoped to this owner.
        27 -> (arg as ViewModelStoreOwner).savedStateHandlesVM

        else -> "Integrity result-> " + (arg as IntegrityResult)
    }
}
