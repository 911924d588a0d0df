// Stand-in for Firebase Auth internals: empty-text check.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzae {
    private zzae() {
    }

    public static boolean zzc(String value) {
        return value == null || value.isEmpty();
    }
}
