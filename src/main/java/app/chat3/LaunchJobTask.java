/*
 * When invoked, launches one job in the given coroutine scope that acts on a sheet state, chosen
 * by kind. It then attaches a StateResetHandler that receives the same sheet state, both mutable
 * states and the kind. Kinds 0 to 3 each launch a different job, and any other value launches a
 * StateCollector and passes 4 to the handler. invokeOnCompletion runs the handler once the job
 * ends, whether it completes, fails or is cancelled, so a reset follows every launch.
 */
package app.chat3;

import app.chat4.RefreshTask;

import app.feature2.RefreshCoroutine;
import app.gallery3.StateCollector;
import app.coroutines.CoroutineLauncher;
import app.lazy.Unit;
import app.profile.photo.ResumeJob;
import androidx.compose.material3.SheetState;

public final class LaunchJobTask implements kotlin.jvm.functions.Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * The sheet state passed both to the launched job and to its completion handler.
     */
    public final SheetState owner;
    public final androidx.compose.runtime.MutableState stateFlow;
    public final androidx.compose.runtime.MutableState eventFlow;

    public LaunchJobTask(kotlinx.coroutines.CoroutineScope coroutineScope, SheetState scaffoldState, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.owner = scaffoldState;
        this.stateFlow = mutableState;
        this.eventFlow = mutableState2;
    }

    /**
     * Selects the job; values outside 0 to 3 fall through to the default branch.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SheetState scaffoldState = this.owner;
                // The handler is registered after launch returns; if the job has already finished
                // by then, invokeOnCompletion runs the handler right away.
                CoroutineLauncher.launch(this.scope, null, null, new FlowCollectJob(scaffoldState,null), 3).invokeOnCompletion(new StateResetHandler(scaffoldState,stateFlow,eventFlow,0));
                return Unit.INSTANCE;
            case 1:
                SheetState scaffoldState2 = this.owner;
                CoroutineLauncher.launch(this.scope, null, null, new RefreshTask(scaffoldState2), 3).invokeOnCompletion(new StateResetHandler(scaffoldState2,stateFlow,eventFlow,1));
                return Unit.INSTANCE;
            case 2:
                SheetState scaffoldState3 = this.owner;
                CoroutineLauncher.launch(this.scope, null, null, new RefreshCoroutine(scaffoldState3,null), 3).invokeOnCompletion(new StateResetHandler(scaffoldState3,stateFlow,eventFlow,2));
                return Unit.INSTANCE;
            case 3:
                SheetState scaffoldState4 = this.owner;
                CoroutineLauncher.launch(this.scope, null, null, new ResumeJob(scaffoldState4,null), 3).invokeOnCompletion(new StateResetHandler(scaffoldState4,stateFlow,eventFlow,3));
                return Unit.INSTANCE;
            default:
                SheetState scaffoldState5 = this.owner;
                CoroutineLauncher.launch(this.scope, null, null, new StateCollector(scaffoldState5,null), 3).invokeOnCompletion(new StateResetHandler(scaffoldState5,stateFlow,eventFlow,4));
                return Unit.INSTANCE;
        }
    }
}
