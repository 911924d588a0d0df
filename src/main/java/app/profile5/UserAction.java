/*
 * Runs one of five ProfileViewModel operations, chosen by caseId, when invoked as a no-argument
 * function. Case 0 forwards an event, and case 1 writes a reset display state into uiState. Case 2
 * only returns a changed copy of the state. The remaining cases build a request flow for the
 * current profileId and hand it, with its collector attached, to Nb.b0_2.s.
 */
package app.profile5;

import kotlinx.coroutines.flow.MutableStateFlow;


import app.data.ReactionRequest;

import app.data.StatusRequest;

import app.profile3.PublicProfileModel;

import app.calbetia.LikeAndDisLikeBody;

import kotlin.jvm.functions.Function0;

public final class UserAction implements Function0 {

    public final int caseId;
    public final ProfileViewModel viewModel;
    public UserAction(ProfileViewModel viewModel, int i) {
        this.caseId = i;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch except case 2 returns Unit; case 2 returns the new ProfileDisplayState
        // instead.
        switch (this.caseId) {
            case 0:
                this.viewModel.onEvent(DatabaseHolder.INSTANCE);
                return unit;
            case 1:
                ProfileViewModel viewModel = this.viewModel;
                MutableStateFlow uiState;
                // Retry until the compare-and-set on the UI state succeeds.
                do {
                    uiState = viewModel.uiState;
                } while (!uiState.compareAndSet(uiState.getValue(), ProfileDisplayState.copyWithDefaults(viewModel.getState(), ActivePage.NONE, null, false, null, false, null, null, false, null, null, null, null, false, false, false, false, false, false, null, false, null, 8388606)));
                return unit;
            case 2:
                // Nothing is written to uiState here. The copy carries a new PublicProfileModel
                // with empty lists, plus the flag true, and is returned to the caller.
                return ProfileDisplayState.copyWithDefaults(this.viewModel.getState(), null,
                        new PublicProfileModel("", 0, null, null, "Example User", null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, java.util.Collections.emptyList(),
                        java.util.Collections.emptyList(), false, null, null, null, false, false, false, false, false, null), true, null, false,
                        null, null, false, null, null, null, null, false, false, false, false, false, false, null,
                        false, null, 8388601);
            case 3:
                ProfileViewModel viewModel2 = this.viewModel;
                String id = viewModel2.profileId;
                app.chat.Repository appGraph = viewModel2.imageRepository.reactionApi;
                LikeAndDisLikeBody body = new LikeAndDisLikeBody(id);
                // Each invoke builds a fresh body, request and flow for the current profileId.
                // ReactionCollector is attached through onEach, and the flow is passed to
                // Nb.b0_2.s together with the result of androidx.lifecycle.a0_2.i.
                ReactionRequest request = new ReactionRequest(appGraph, body, null);
                kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.flow(request);
                ReactionCollector collector = new ReactionCollector(viewModel2, id, null);
                Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(flow, collector), androidx.lifecycle.a0_2.i(viewModel2));
                return unit;
            default:
                // Any caseId other than 0 to 3 lands here. It follows the same pattern as case 3,
                // but against statusApi, with ReportRetryHandler as the onEach action.
                ProfileViewModel viewModel3 = this.viewModel;
                String id2 = viewModel3.profileId;
                StatusRequest request2 = new StatusRequest(viewModel3.imageRepository.statusApi, new LikeAndDisLikeBody(id2), null);
                kotlinx.coroutines.flow.Flow flow2 = kotlinx.coroutines.flow.FlowKt.flow(request2);
                ReportRetryHandler collector2 = new ReportRetryHandler(viewModel3, null);
                Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(flow2, collector2), androidx.lifecycle.a0_2.i(viewModel3));
                return unit;
        }
    }
}
