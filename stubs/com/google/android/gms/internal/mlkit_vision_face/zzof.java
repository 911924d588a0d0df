// Stand-in for ML Kit face detection internals: turns a log event builder into an event.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzof {
    private zzof() {
    }

    public static zznr zzf(zzku builder) {
        return new zznr(builder.type, builder.options);
    }
}
