// Stand-in for ML Kit face detection internals: a usage-log event (never sent).
package com.google.android.gms.internal.mlkit_vision_face;

public final class zznr {
    public final zzkr type;
    public final zzks options;

    zznr(zzkr type, zzks options) {
        this.type = type;
        this.options = options;
    }
}
