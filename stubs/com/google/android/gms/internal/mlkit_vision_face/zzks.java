// Stand-in for ML Kit face detection internals: the detector options as logged.
package com.google.android.gms.internal.mlkit_vision_face;

public class zzks {
}
