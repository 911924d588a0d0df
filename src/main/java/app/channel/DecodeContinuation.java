/*
 * Holds the suspended state of ProfileScreens.convertResponseBody: the resume result, the state
 * label, and the channel and TypeInfo kept across suspension points.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import app.profile.ui.ProfileScreens;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.util.reflect.TypeInfo;

public final class DecodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public ByteReadChannel channel;

    public TypeInfo decoder;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Resumes by re-entering convertResponseBody with this continuation, passing nulls in
        // place of the original arguments.
        return ProfileScreens.convertResponseBody( null , null , null , null , this);
    }

    public DecodeContinuation(Continuation completion) {
        super(completion);
    }
}
