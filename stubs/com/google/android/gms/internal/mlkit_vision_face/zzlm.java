// Stand-in for ML Kit face detection internals: builder of the logged detector options.
package com.google.android.gms.internal.mlkit_vision_face;

public final class zzlm {
    private zzks options;

    public zzlm zzb(zzks options) {
        this.options = options;
        return this;
    }

    public zzks zzc() {
        return options;
    }
}
