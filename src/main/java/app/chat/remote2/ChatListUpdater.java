/*
 * Publishes each new chat list from the database into the paging state. The emitted list arrives
 * through create in L$0. The body copies the current LazyPagingItems value with that list and
 * hands the copy to publish. invoke runs the body at once and returns Unit.
 */
package app.chat.remote2;

import app.paging.LazyPagingItems;
import app.paging.SyncController;
import java.util.List;

public final class ChatListUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the emission passed to create; the body treats it as the updated chat list.
     */
    public Object L$0;
    public final ChatRemoteMediator viewModel;

    public ChatListUpdater(ChatRemoteMediator chatRemoteMediator, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatRemoteMediator;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ChatListUpdater chatViewModel$startChatListCollection$1$1 = new ChatListUpdater(this.viewModel, continuation);
        chatViewModel$startChatListCollection$1$1.L$0 = obj;
        return chatViewModel$startChatListCollection$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatListUpdater chatViewModel$startChatListCollection$1$1 = (ChatListUpdater) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit chatViewModel$startChatListCollection = kotlin.Unit.INSTANCE;
        chatViewModel$startChatListCollection$1$1.invokeSuspend(chatViewModel$startChatListCollection);
        return chatViewModel$startChatListCollection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        // The emission must be a List, or the cast throws ClassCastException.
        List updatedChats = (List) this.L$0;
        // The field is typed ChatRemoteMediator but is used here as a SyncController, so the
        // mediator must implement that type.
        SyncController syncController = this.viewModel;
        // start().getValue() is read on every emission, so each copy builds on the value most
        // recently published rather than on an older snapshot.
        syncController.publish(LazyPagingItems.copy((LazyPagingItems) syncController.start().getValue(), updatedChats, null, null, 0, 0, 125));
        return kotlin.Unit.INSTANCE;
    }
}
