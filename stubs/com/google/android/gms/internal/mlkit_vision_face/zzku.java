// Stand-in for ML Kit face detection internals: builder of a usage-log event.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzku {
    zzkr type;
    zzks options;

    public zzku zze(zzkr type) {
        this.type = type;
        return this;
    }

    public zzku zzh(zzks options) {
        this.options = options;
        return this;
    }
}
