package app.camera;

import app.callbacks.PendingCallback;
import app.capture.CameraHandle;
import app.drag.DragState;
import app.fingerprint.FingerprintOverlay;
import app.fingerprint.FingerprintPrompt;
import app.host.CallbackRegistry;
import app.host.ResultHolder;
import app.launch.ResultLauncher;
import app.navigation2.SceneItem;
import app.node.InvalidateHandle;
import R.CameraXHolder;
import app.recording.CallbackHolder;
import app.recording.FrameState;
import app.recording.RecordingState;
import app.ui.lambda.ComposeDialog;
import java.util.Iterator;

/**
 * kind selects what is disposed. target must be of the type that the matching case casts to.
 */
public final class CleanupAction implements androidx.compose.runtime.DisposableEffectResult {
   public final int kind;
   public final Object target;

   public CleanupAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Runs the disposal step selected by kind.
   @Override
   public final void a() {
      switch (this.kind) {
         case 0: {
            CameraXHolder holder = (CameraXHolder)((androidx.compose.runtime.MutableState)this.target).getValue();
            // A null holder value means there is nothing to release.
            if (holder != null) {
               holder.release();
               return;
            }

            return;
         }
         case 1: {
            FingerprintPrompt prompt = (FingerprintPrompt)this.target;
            prompt.dismiss();
            // The prompt is dismissed before its helper is released.
            prompt.helper.release();
            return;
         }
         case 2: {
            FingerprintOverlay overlay = (FingerprintOverlay)this.target;
            overlay.release();
            androidx.lifecycle.a0_2.k(overlay, null);
            // The view is removed from the window manager only after the overlay is released and
            // the a0_2.k call is made.
            overlay.windowManager.removeViewImmediate(overlay);
            return;
         }
         case 3: {
            ResultLauncher launcher = ((ResultHolder)this.target).launcher;
            kotlin.Unit done = null;
            if (launcher != null) {
               launcher.unregister();
               done = kotlin.Unit.INSTANCE;
            }

            if (done != null) {
               return;
            }

            // A null launcher is treated as an error: disposal throws IllegalStateException
            // instead of skipping.
            throw new IllegalStateException("Launcher has not been initialized");
         }
         case 4: {
            // Each pending callback is cancelled. None are removed from the collection here.
            Iterator iterator = ((CallbackRegistry)this.target).callbacks.iterator();

            while(iterator.hasNext()) {
               ((PendingCallback)iterator.next()).cancel();
            }

            return;
         }
         case 5: {
            ((CallbackHolder)this.target).callback = null;
            return;
         }
         case 6: {
            ((FrameState)this.target).surface = null;
            return;
         }
         case 7: {
            ((RecordingState)this.target).finished = true;
            return;
         }
         case 8: {
            ((InvalidateHandle)this.target).onInvalidate.invoke();
            return;
         }
         case 9: {
            ((DragState)this.target).reset();
            return;
         }
         case 10: {
            SceneItem scene = (SceneItem)this.target;
            // ON_STOP is sent only when the lifecycle state is INITIALIZED or later. dispose
            // follows only when disposeOnStop is set.
            if (scene.getLifecycle().d.compareTo(androidx.lifecycle.p_2.INITIALIZED) >= 0) {
               scene.getLifecycle().e(androidx.lifecycle.o_2.ON_STOP);
               if (scene.disposeOnStop) {
                  scene.dispose();
                  return;
               }
            }

            return;
         }
         case 11: {
            ((CameraHandle)this.target).listener = null;
            return;
         }
         // Kind 12 and any other unmatched kind land here. The dialog is dismissed before its
         // layout is released.
         default: {
            ComposeDialog dialog = (ComposeDialog)this.target;
            dialog.dismiss();
            dialog.dialogLayout.release();
         }
      }
   }
}
