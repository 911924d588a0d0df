// Stand-in for ML Kit common internals: notes which ML Kit library asked for its components.
package com.google.android.gms.internal.mlkit_common;

public final class zzss {
    private zzss() {
    }

    public static void zzb(String library) {
    }
}
