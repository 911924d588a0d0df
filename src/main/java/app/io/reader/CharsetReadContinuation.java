/*
 * Continuation state for a suspended deserialize call on the KotlinxSerializationConverter, with
 * fields for the charset, buffer and reader. invokeSuspend records the resume result and re-enters
 * deserialize with this object as its continuation, passing null for the other arguments.
 */
package app.io.reader;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

public final class CharsetReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Charset charset;
    public Object buffer;
    public ByteReadChannel reader;
    public Object result;
    public int resultState;
    public final io.ktor.serialization.kotlinx.KotlinxSerializationConverter converter;

    public CharsetReadContinuation(io.ktor.serialization.kotlinx.KotlinxSerializationConverter charsetConverter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.converter = charsetConverter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultState so the re-entered call can tell a resume from a first
        // call.
        this.resultState |= Integer.MIN_VALUE;
        return this.converter.deserialize(null, null, null, this);
    }
}
