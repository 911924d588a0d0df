/*
 * Shared no-op Function1 callback: any envelope, null included, is ignored and Unit is returned.
 */
package app.chat;

import app.lazy.Unit;

/** Callback that ignores the received envelope. */
public final class EmptyStateCollector implements kotlin.jvm.functions.Function1 {

    public static final EmptyStateCollector INSTANCE = new EmptyStateCollector();

    @Override
    public final Object invoke(Object envelope) {
        return Unit.INSTANCE;
    }
}
