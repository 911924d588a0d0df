package app.chat4;

import androidx.lifecycle.a0_2;

import app.coroutines.Continuation2;
import app.download.CollectStateJob;
import app.download.DownloadSession;
import app.lazy.Unit;

import coroutine2.CoroutineSingletons;

import flows.CollectJob;
import flows.FlowCollectors;
import flows.MutableStateFlow;

import functions.Function2;

import input.Image2;

import jobs.CoroutineLauncher;
import jobs.CoroutineScope;
import jobs.Dispatchers;
import jobs.JobHandle;

import logging.Logger2;

import results.ResultKt;

import schedulers.CoroutineContexts;
import schedulers.CoroutineDispatcher;

import scopes.ViewModelScope;

import status.DismissEvent;
import status.ProgressState;
import status.RequestHolder;

import suspending.SuspendLambda;

/**
 * Starts an upload from the current title, message and optimized image, and feeds the session's
 * states into ViewModelUpdateCoroutine.
 */
public final class ViewModelStartCoroutine extends SuspendLambda implements Function2 {
    public final TicketService viewModel;

    public ViewModelStartCoroutine(TicketService ticketService, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = ticketService;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ViewModelStartCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelStartCoroutine viewModelStartCoroutine = (ViewModelStartCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        viewModelStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TicketService ticketService = this.viewModel;
        // The image may be null; that only skips the log line, and null is passed to the session.
        Image2 image2 = ticketService.currentState().optimizedImage;
        if (image2 != null) {
            Logger2.log(null, null, new UploadLogMessage(image2, 0), 3);
        }
        ViewModelScope viewModelScope = a0_2.i(ticketService);
        DownloadSession downloadSession = new DownloadSession(ticketService.apiService, viewModelScope, ticketService.currentState().title.content.text, ticketService.currentState().message.content.text, image2);
        ViewModelUpdateCoroutine viewModelUpdateCoroutine = new ViewModelUpdateCoroutine(ticketService, null);
        MutableStateFlow mutableStateFlow = downloadSession.stateFlow;
        // Collection is launched before the early return, so the session state is observed even
        // when no new job starts.
        FlowCollectors.launchIn(new CollectJob(mutableStateFlow, viewModelUpdateCoroutine, 3), a0_2.i(ticketService));
        // A finished or running request is not started again.
        if ((mutableStateFlow.getValue() instanceof RequestHolder) || (mutableStateFlow.getValue() instanceof DismissEvent)) {
            return Unit.INSTANCE;
        }
        // Any job already held by this session is cancelled before progress is reset to zero.
        JobHandle jobHandle = downloadSession.state;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        mutableStateFlow.updateState(null, new DismissEvent(new ProgressState(0L, 0L), 1));
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        // The job handle is stored on the session, where the cancel above reads it.
        downloadSession.state = CoroutineLauncher.launch(viewModelScope, CoroutineContexts.background, null, new CollectStateJob(downloadSession, null), 2);
        return Unit.INSTANCE;
    }
}
