// Stand-in for ML Kit internals: a named trace around detector work; it measures nothing.
package com.google.android.gms.internal.mlkit_vision_common;

import java.io.Closeable;

public final class zzkl implements Closeable {
    private final String name;

    private zzkl(String name) {
        this.name = name;
    }

    public static zzkl zze(String name) {
        return new zzkl(name);
    }

    /** Opens the trace. */
    public void zzb() {
    }

    @Override
    public void close() {
    }
}
