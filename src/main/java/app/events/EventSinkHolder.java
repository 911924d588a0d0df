package app.events;

import app.chat.ChatRepository;
import app.chat.PushHandler;
import kotlinx.coroutines.CoroutineScope;

/**
 * The catalogue pagers EditorFactory builds over one target, kind telling which: 21 the reaction
 * catalogue's pages over the chat repository, 22 the sticker catalogue's pager over the PushHandler
 * (its sticker fetcher and sticker store). Invoked with the scope the pages live in.
 */
public final class EventSinkHolder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public EventSinkHolder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object scope) {
        if (kind == 21) {
            return CataloguePagesKt.reactionPages((ChatRepository) target, (CoroutineScope) scope);
        }
        return CataloguePagesKt.stickerPager((PushHandler) target, (CoroutineScope) scope);
    }
}
