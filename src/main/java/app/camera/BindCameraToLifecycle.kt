package app.camera

import androidx.camera.core.UseCase as G_2
import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Binds all the required Camera instances to the lifecycle.  */
public suspend fun bindCameraToLifecycle(
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraSelector,
    preview: Preview,
    extraUseCase: G_2,
    previewView: PreviewView,
    context: Context,
    resultState: MutableState<ProcessCameraProvider?>
) {
    // Suspends until the provider future completes. The listener runs on the main executor, so get()
    // returns at once.
    val cameraProviderVal = suspendCoroutine { continuation ->
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({ continuation.resume(future.get()) }, ContextCompat.getMainExecutor(context))
    }
    resultState.value = cameraProviderVal
    // Releases earlier bindings before binding again.
    resultState.value?.unbindAll()
    resultState.value?.run {
        bindToLifecycle(lifecycleOwner, cameraSelector, preview, extraUseCase)
    }
    // The surface is attached only after the use cases are bound.
    preview.setSurfaceProvider(previewView.surfaceProvider)

}
