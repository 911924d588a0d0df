/*
 * Sends a reaction for one paged item through an event callback. Each call reads the remote id
 * from the PreviewChatState in stateRef and the ReactionModel at index id of the paging items, and
 * wraps both in SetReaction. That event is sent first, followed by ReactionCleared for kind 0 or
 * ReactionsHidden for any other kind. Both reads happen at invoke time, so they use the current
 * state rather than the state at construction.
 */
package action;

import app.chat3.PreviewChatState;
import app.chat3.ReactionCleared;
import app.chat3.ReactionsHidden;
import app.chat3.SetReaction;
import app.serialization.ReactionModel;

public final class RouteAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final androidx.compose.runtime.MutableState stateRef;
    public final androidx.paging.compose.LazyPagingItems resolver;
    public final int id;

    public RouteAction(kotlin.jvm.functions.Function1 onEvent, androidx.compose.runtime.MutableState stateRef,
                       androidx.paging.compose.LazyPagingItems resolver, int id, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.stateRef = stateRef;
        this.resolver = resolver;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                // If the item in stateRef is not a PreviewChatState or the item at id is not a
                // ReactionModel, the cast throws ClassCastException before any event is sent.
                SetReaction setReaction = new SetReaction(
                        ((PreviewChatState) stateRef.getValue()).getRemoteId(),
                        (ReactionModel) this.resolver.get(id));
                this.onEvent.invoke(setReaction);
                // Sent after SetReaction, so listeners receive the reaction before it is cleared.
                this.onEvent.invoke(ReactionCleared.INSTANCE);
            }
            default -> {
                SetReaction setReaction = new SetReaction(
                        ((PreviewChatState) stateRef.getValue()).getRemoteId(),
                        (ReactionModel) this.resolver.get(id));
                this.onEvent.invoke(setReaction);
                this.onEvent.invoke(ReactionsHidden.INSTANCE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
