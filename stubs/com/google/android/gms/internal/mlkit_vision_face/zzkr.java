// Stand-in for ML Kit face detection internals: the detector model type.
package com.google.android.gms.internal.mlkit_vision_face;

public enum zzkr {
    TYPE_THIN,
    TYPE_THICK
}
