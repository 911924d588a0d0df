/*
 * Picks one of four coroutine bodies by kind, passes it with scope to Kb.I_2.B and registers a
 * completion callback on the returned object through invokeOnCompletion. Kinds 0 and 1, and every
 * kind other than 0, 1 and 2, attach a CropCompletionHandler built from the same lockState,
 * loadingState and onDone, using handler kinds 1, 0 and 2. Kind 2 attaches a CallbackDispatcher
 * instead. Every branch returns kotlin.Unit.
 */
package app.crop;

import androidx.compose.runtime.MutableState;

import app.chat.CallbackDispatcher;
import flow.collection.FlowCollectionJob;
import app.tips.LoadTipsContinuation;

import androidx.compose.material3.SheetState;

public final class CropActionRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final SheetState lockState;

    public final MutableState loadingState;

    public final kotlin.jvm.functions.Function0 onDone;

    public CropActionRunner(kotlinx.coroutines.CoroutineScope coroutineScope, SheetState scaffoldState, MutableState mutableState, kotlin.jvm.functions.Function0 function0, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.lockState = scaffoldState;
        this.loadingState = mutableState;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RefreshCoroutine coroutine = new RefreshCoroutine(this.lockState, null);
                // Handler kind 1 calls onDone without a null check, so this kind needs a non-null
                // onDone.
                Kb.I_2.B(scope, null, null, coroutine, 3).invokeOnCompletion(new CropCompletionHandler(this.lockState, this.loadingState, this.onDone, 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                PrefetchCoroutine coroutine2 = new PrefetchCoroutine(this.lockState, null);
                // Handler kind 0 null-checks onDone, so a null onDone is tolerated on this path.
                Kb.I_2.B(scope, null, null, coroutine2, 3).invokeOnCompletion(new CropCompletionHandler(this.lockState, this.loadingState, this.onDone, 0));
                return kotlin.Unit.INSTANCE;
            case 2:
                FlowCollectionJob job = new FlowCollectionJob(this.lockState, null);
                // This callback is built without lockState, unlike the CropCompletionHandler
                // branches, which check the sheet's visibility before acting.
                Kb.I_2.B(scope, null, null, job, 3).invokeOnCompletion((kotlin.jvm.functions.Function1) new CallbackDispatcher(17, this.loadingState, this.onDone));
                return kotlin.Unit.INSTANCE;
        }
        // Every kind other than 0, 1 and 2 lands here. Its handler kind 2 null-checks onDone.
        LoadTipsContinuation coroutine3 = new LoadTipsContinuation(this.lockState, null);
        Kb.I_2.B(scope, null, null, (kotlin.jvm.functions.Function2) coroutine3, 3).invokeOnCompletion(new CropCompletionHandler(this.lockState, this.loadingState, this.onDone, 2));
        return kotlin.Unit.INSTANCE;
    }
}
