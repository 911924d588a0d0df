// Stand-in for Firebase Auth internals: reports that no browser could open the sign-in page.
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;
import android.util.Log;

public final class zzaem {
    private zzaem() {
    }

    public static void zzb(Activity activity, String applicationId) {
        Log.e("FirebaseAuth", "No browser could open the sign-in page for " + applicationId);
        activity.finish();
    }
}
