/*
 * Continuation state for a suspended serialize call on the KotlinxSerializationConverter, with
 * fields for the call, charset, type info and a value. invokeSuspend records the resume result,
 * sets the sign bit of resultState and re-enters serialize with this object as continuation,
 * passing null for the other arguments.
 */
package app.io.reader;

import java.nio.charset.Charset;

import io.ktor.client.call.HttpClientCall;
import io.ktor.util.reflect.TypeInfo;

public final class ReadDecodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HttpClientCall call;
    public Charset charset;
    public TypeInfo typeInfo;
    public Object value;
    public Object result;
    public int resultState;
    public final io.ktor.serialization.kotlinx.KotlinxSerializationConverter converter;

    public ReadDecodeContinuation(io.ktor.serialization.kotlinx.KotlinxSerializationConverter charsetConverter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.converter = charsetConverter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.converter.serialize(null, null, null, null, this);
    }
}
