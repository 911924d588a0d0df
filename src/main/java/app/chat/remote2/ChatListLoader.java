/*
 * Starts watching the local chat list. It builds a SQLDelight query that joins ChatEntity with its
 * profile and the profile's default file, and turns it into a Flow with FlowQuery.toFlow. The Flow
 * is wrapped in a PreferenceKey with kind 9. Then onEach with ChatListUpdater as the action,
 * together with the mediator's scope, is handed to Nb.b0_2.s. The body itself returns Unit right
 * after that hand-off and does not wait for any rows.
 */
package app.chat.remote2;

import app.chat.database.ChatSchema;
import app.chat.database.QueryDispatcher;
import app.profile.PreferenceKey;

public final class ChatListLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatRemoteMediator viewModel;

    public ChatListLoader(ChatRemoteMediator chatRemoteMediator, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatRemoteMediator;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ChatListLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatListLoader chatViewModel$loadChats$1 = (ChatListLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit chatViewModel$loadChats = kotlin.Unit.INSTANCE;
        chatViewModel$loadChats$1.invokeSuspend(chatViewModel$loadChats);
        return chatViewModel$loadChats;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        ChatRemoteMediator chatRemoteMediator = this.viewModel;
        // The cache provides the SQL driver the query runs on.
        app.sync2.ChatSyncStore chatCache = chatRemoteMediator.getCache();
        ChatSchema chatSchema = new ChatSchema();
        // The three tables named here are the three tables the SQL below reads.
        String[] tables = {"ChatEntity", "PublicProfileEntity", "FileEntity"};
        QueryDispatcher queryDispatcher = new QueryDispatcher(chatSchema, 4);
        // Rows come newest first by updatedAtMillis. Because of the LEFT JOINs, a chat whose
        // profile or default file is missing still appears, with those columns null. A profile
        // with two files flagged isDefault = 1 would give two rows for the same chat.
        kotlinx.coroutines.flow.Flow chatFlow = app.cash.sqldelight.coroutines.FlowQuery.toFlow(query.Q17NamesKt.createQuery(782419002, tables, chatCache.getChatSummaryQueries().getSqlDriver(), "Chat.sq", "GetChatListEntity", "SELECT chat.id , chat.endUserId, chat.isAdmin, chat.lastMessageId,chat.lastMessageAt, chat.lastMessageType ,chat.lastMessageSeen,chat.lastMessageSender,chat.lastMessageText, chat.unreadCount , chat.createdAt, chat.updatedAt, chat.updatedAtMillis , profile.viewName, profile.verified , file.cover, file.previewSmall, file.previewMedium\nFROM ChatEntity chat\nLEFT JOIN PublicProfileEntity profile ON chat.endUserId == profile.id\nLEFT JOIN FileEntity file ON file.userId == profile.id AND file.isDefault == 1\nORDER BY updatedAtMillis DESC", queryDispatcher));
        PreferenceKey preferenceKey = new PreferenceKey(chatFlow, 9);
        // A null continuation here is what onEach expects for a fresh action lambda; onEach
        // supplies the real one on each emission.
        ChatListUpdater chatListUpdater = new ChatListUpdater(chatRemoteMediator, null);
        Nb.b0_2.s(kotlinx.coroutines.flow.FlowKt.onEach(preferenceKey, chatListUpdater), chatRemoteMediator.getScope());
        return kotlin.Unit.INSTANCE;
    }
}
