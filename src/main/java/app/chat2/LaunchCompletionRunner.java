/*
 * Launches a sheet coroutine in the stored scope and attaches a ResultCallback to it, so the
 * follow-up action runs only after that coroutine ends. Variants 0 and 1 run ChatStateCollector on
 * the sheet state and register callback variants 0 and 1, while any other variant runs
 * UploadPhotoCoroutine and registers callback variant 2. The callback's variant then decides
 * whether the camera or the picker opens.
 */
package app.chat2;

import app.actions.SystemIntents;
import app.coroutines.CoroutineLauncher;
import androidx.compose.runtime.MutableState;
import app.photoupload.UploadPhotoCoroutine;

import androidx.compose.material3.SheetState;

public final class LaunchCompletionRunner implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState visibleState;
    public final SystemIntents intents;

    public LaunchCompletionRunner(kotlinx.coroutines.CoroutineScope coroutineScope, SheetState scaffoldState, MutableState composeStateFactory, SystemIntents systemIntents, int n) {
        this.variant = n;
        this.scope = coroutineScope;
        this.sheetState = scaffoldState;
        this.visibleState = composeStateFactory;
        this.intents = systemIntents;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                final SheetState sheetState = this.sheetState;
                final UploadPhotoCoroutine uploadPhotoCoroutine = new UploadPhotoCoroutine(sheetState, null);
                // The callback is attached to what launch returns, so it runs once the coroutine
                // finishes; ResultCallback never reads the completion cause and only checks
                // whether the sheet is still visible.
                CoroutineLauncher.launch(this.scope, null, null, uploadPhotoCoroutine, 3).invokeOnCompletion(new ResultCallback(sheetState, this.visibleState, this.intents, 2));
                return kotlin.Unit.INSTANCE;
            }
            // Differs from variant 0 only in the callback variant passed, which makes the callback
            // open the picker instead of the camera.
            case 1: {
                final SheetState sheetState = this.sheetState;
                final ChatStateCollector hideSheetCoroutine = new ChatStateCollector(sheetState, null);
                CoroutineLauncher.launch(this.scope, null, null, hideSheetCoroutine, 3).invokeOnCompletion(new ResultCallback(sheetState, this.visibleState, this.intents, 1));
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final SheetState sheetState = this.sheetState;
                final ChatStateCollector chatStateCollector = new ChatStateCollector(sheetState, null);
                CoroutineLauncher.launch(this.scope, null, null, chatStateCollector, 3).invokeOnCompletion(new ResultCallback(sheetState, this.visibleState, this.intents, 0));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
