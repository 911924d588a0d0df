package app.chat.remote2;

import app.chat.database.ChatSchema;
import app.chat.database.QueryDispatcher;
import app.profile.PreferenceKey;
import app.realtime.ChatCache;

/**
 * Builds the chat list query on the mediator's database cache and passes its results to
 * ChatListUpdater on scope4.
 */
public final class ChatListLoader extends pb.i_2 implements yb.h_2 {
    public final ChatRemoteMediator viewModel;

    public ChatListLoader(ChatRemoteMediator chatRemoteMediator, nb.c_2 continuation) {
        super(2, continuation);
        this.viewModel = chatRemoteMediator;
    }

    @Override
    public final nb.c_2 create(Object obj, nb.c_2 continuation) {
        return new ChatListLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatListLoader chatViewModel$loadChats$1 = (ChatListLoader) create((Kb.F_2) obj, (nb.c_2) obj2);
        app.lazy.A_2 chatViewModel$loadChats = app.lazy.A_2.a;
        chatViewModel$loadChats$1.invokeSuspend(chatViewModel$loadChats);
        return chatViewModel$loadChats;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutineSingletons = ob.a_2.COROUTINE_SUSPENDED;
        qd.j_2.H(obj);
        ChatRemoteMediator chatRemoteMediator = this.viewModel;
        ChatCache chatCache = chatRemoteMediator.database.cache;
        ChatSchema chatSchema = new ChatSchema();
        // These three names match the tables that the SQL below reads.
        String[] tables = {"ChatEntity", "PublicProfileEntity", "FileEntity"};
        QueryDispatcher queryDispatcher = new QueryDispatcher(chatSchema, 4);
        // Rows come newest updatedAtMillis first. The LEFT JOINs keep chats that have no profile
        // or no default file, with those columns null. Each matching default file adds its own
        // row.
        Nb.W_2 chatFlow = r7.v0_2.M(R4.g_2.l(782419002, tables, (F4.i_2) chatCache.store, "Chat.sq", "GetChatListEntity", "SELECT chat.id , chat.endUserId, chat.isAdmin, chat.lastMessageId,chat.lastMessageAt, chat.lastMessageType ,chat.lastMessageSeen,chat.lastMessageSender,chat.lastMessageText, chat.unreadCount , chat.createdAt, chat.updatedAt, chat.updatedAtMillis , profile.viewName, profile.verified , file.cover, file.previewSmall, file.previewMedium\nFROM ChatEntity chat\nLEFT JOIN PublicProfileEntity profile ON chat.endUserId == profile.id\nLEFT JOIN FileEntity file ON file.userId == profile.id AND file.isDefault == 1\nORDER BY updatedAtMillis DESC", queryDispatcher));
        PreferenceKey preferenceKey = new PreferenceKey(chatFlow, 9);
        ChatListUpdater chatListUpdater = new ChatListUpdater(chatRemoteMediator, null);
        Nb.b0_2.s(new Nb.r_2(preferenceKey, chatListUpdater, 3), chatRemoteMediator.scope4);
        return app.lazy.A_2.a;
    }
}
