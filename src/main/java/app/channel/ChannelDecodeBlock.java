/*
 * Wraps an upstream flow so that collecting it sends every emitted value through a QueryMapper.
 * The mapper is built from the downstream collector, the charset, the TypeInfo and the
 * ByteReadChannel. The mode field decides which variant the mapper gets: 0 passes 0, and any other
 * value passes 1. The inner collect result is returned unchanged when it suspends; otherwise it is
 * replaced by Unit.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import app.lazy.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.util.reflect.TypeInfo;

import java.nio.charset.Charset;

public final class ChannelDecodeBlock implements kotlinx.coroutines.flow.Flow {

    /**
     * Variant selector for the mapper: only 0 is treated specially, and every other value behaves
     * like 1.
     */
    public final int mode;
    public final kotlinx.coroutines.flow.Flow inner;
    public final Charset charset;
    public final TypeInfo decoder;
    public final ByteReadChannel channel;


    public ChannelDecodeBlock(kotlinx.coroutines.flow.Flow inner , Charset charset , TypeInfo decoder , ByteReadChannel channel , int mode) {
        this.mode = mode;
        this.inner = inner;
        this.charset = charset;
        this.decoder = decoder;
        this.channel = channel;
    }

    @Override
    public final Object collect(FlowCollector collector , Continuation continuation) {
        Object outcome;
        switch (this.mode) {
        case 0: {
            ByteReadChannel channel = this.channel;
            Charset charset = this.charset;
            TypeInfo decoder = this.decoder;
            QueryMapper mapper = new QueryMapper(collector , charset , decoder , channel , 0);
            outcome = this.inner.collect(mapper , continuation);
            // Returning COROUTINE_SUSPENDED unchanged tells the caller that collection has not
            // finished and will resume through the continuation. Any other result means collection
            // completed, so Unit is returned.
            if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return Unit.INSTANCE;
            }
            break;
        }
        default: {
            ByteReadChannel channel = this.channel;
            Charset charset = this.charset;
            TypeInfo decoder = this.decoder;
            QueryMapper mapper = new QueryMapper(collector , charset , decoder , channel , 1);
            outcome = this.inner.collect(mapper , continuation);
            if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return Unit.INSTANCE;
            }
        }
    }

        return outcome;
    }
}
