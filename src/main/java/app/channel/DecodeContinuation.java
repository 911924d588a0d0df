package app.channel;

import app.coroutines.Continuation2;
import app.profile.ui.ProfileScreens;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.util.reflect.TypeInfo;
import suspending.ContinuationImpl;

/**
 * Resume state for ProfileScreens.convertResponseBody. Channel and decoder are kept here because
 * resuming passes null for every argument.
 */
public final class DecodeContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public ByteReadChannel channel;

    public TypeInfo decoder;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ProfileScreens.convertResponseBody( null , null , null , null , this);
    }

    public DecodeContinuation(Continuation2 completion) {
        super(completion);
    }
}
