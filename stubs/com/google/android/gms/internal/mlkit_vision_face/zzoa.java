// Stand-in for ML Kit face detection internals: makes a usage-log event.
package com.google.android.gms.internal.mlkit_vision_face;

public interface zzoa {
    zznr zza();
}
