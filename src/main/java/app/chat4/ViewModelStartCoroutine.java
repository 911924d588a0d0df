/*
 * Starts sending a ticket. It reads the service's title, message and optimized image and builds a
 * DownloadSession around them. It then routes each state the session emits to
 * ViewModelUpdateCoroutine. After that it marks the session as started and launches
 * CollectStateJob on the background context. No step suspends, so invokeSuspend runs straight
 * through on its first call.
 */
package app.chat4;

import androidx.lifecycle.a0_2;

import kotlin.coroutines.Continuation;
import app.download.CollectStateJob;
import app.download.DownloadSession;
import app.lazy.Unit;


import kotlinx.coroutines.flow.Flow;
import app.flow.FlowCollectors;


import app.image.Image2;

import app.coroutines.CoroutineLauncher;
import jobs.Dispatchers;
import kotlinx.coroutines.Job;

import logging.Logger2;


import schedulers.CoroutineContexts;
import kotlinx.coroutines.CoroutineDispatcher;


import app.result.DismissEvent;
import status.ProgressState;
import app.result.RequestHolder;


public final class ViewModelStartCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TicketService viewModel;

    public ViewModelStartCoroutine(TicketService ticketService, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = ticketService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is not kept; each copy needs only the service.
        return new ViewModelStartCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance and runs its body once, returning Unit.
        ViewModelStartCoroutine viewModelStartCoroutine = (ViewModelStartCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewModelStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TicketService ticketService = this.viewModel;
        Image2 image2 = ticketService.currentState().getOptimizedImage();
        if (image2 != null) {
            // The image is logged only when present, but a null image is still passed into the
            // session.
            Logger2.log(null, null, new UploadLogMessage(image2, 0), 3);
        }
        kotlinx.coroutines.CoroutineScope viewModelScope = a0_2.i(ticketService);
        DownloadSession downloadSession = new DownloadSession(ticketService.apiService, viewModelScope, ticketService.currentState().getTitle().getText(), ticketService.currentState().getMessage().getText(), image2);
        ViewModelUpdateCoroutine viewModelUpdateCoroutine = new ViewModelUpdateCoroutine(ticketService, null);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = downloadSession.stateFlow;
        // onEach plus launchIn starts a separate collecting coroutine, so ViewModelUpdateCoroutine
        // handles each value the flow emits while that scope lives.
        FlowCollectors.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(mutableStateFlow, viewModelUpdateCoroutine), a0_2.i(ticketService));
        // A finished or running request is not started again.
        if ((mutableStateFlow.getValue() instanceof RequestHolder) || (mutableStateFlow.getValue() instanceof DismissEvent)) {
            return Unit.INSTANCE;
        }
        Job jobHandle = downloadSession.state;
        if (jobHandle != null) {
            // Any previous job is cancelled first, so two collections never run side by side.
            jobHandle.cancel(null);
        }
        // A DismissEvent with a zero ProgressState marks the send as started before the job runs.
        mutableStateFlow.setValue(new DismissEvent(new ProgressState(0L, 0L), 1));
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        // The returned Job is stored on the session, so the cancel step above can stop it later.
        downloadSession.state = CoroutineLauncher.launch(viewModelScope, CoroutineContexts.background, null, new CollectStateJob(downloadSession), 2);
        return Unit.INSTANCE;
    }
}
