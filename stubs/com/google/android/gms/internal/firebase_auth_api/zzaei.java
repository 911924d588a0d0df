// Stand-in for Firebase Auth internals: tells whether a failure asks for reCAPTCHA (the stand-in never does).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzaei {
    private zzaei() {
    }

    public static boolean zzd(Exception error) {
        return false;
    }
}
