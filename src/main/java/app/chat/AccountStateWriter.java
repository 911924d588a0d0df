/*
 * Function1 callback that starts a SendMessage on each call, using its stored message, repository,
 * timestamp and profile id. It then converts a non-null ChatErrorResponseModel with
 * AppUtils.toUiModel and passes the result to downstream.
 */
package app.chat;

import util.AppUtils;
import app.serialization.MessageModel;
import app.lazy.Unit;
import app.serialization.ChatErrorResponseModel;

/** Callback that runs {@link SendMessage} and forwards the converted envelope downstream. */
public final class AccountStateWriter implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 downstream;
    public final MessageModel profileRef;
    public final ChatRepository owner;
    public final long timestamp;
    public final String profileId;
    public AccountStateWriter(kotlin.jvm.functions.Function1 downstream, MessageModel profileIdRef, ChatRepository owner, long timestamp, String profileIdOverride) {
        this.downstream = downstream;
        this.profileRef = profileIdRef;
        this.owner = owner;
        this.timestamp = timestamp;
        this.profileId = profileIdOverride;
    }

    @Override
    public final Object invoke(Object flowValue) {
        ChatErrorResponseModel envelope = (ChatErrorResponseModel) flowValue;

        // SendMessage is started on every call, even when the envelope is null.
        qd.j_2.r(null, new SendMessage(this.profileRef, this.owner, this.timestamp, this.profileId, null));
        // A null envelope skips downstream, so the callback only ever receives converted models.
        if (envelope != null) {
            Object modelObj = AppUtils.toUiModel(envelope);
            downstream.invoke(modelObj);
        }

        return Unit.INSTANCE;
    }
}
