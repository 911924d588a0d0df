// Stand-in for Firebase Auth internals: the reCAPTCHA config answer (zza = the site key path; none is configured).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzahk {
    private final String siteKeyPath;

    public zzahk(String siteKeyPath) {
        this.siteKeyPath = siteKeyPath;
    }

    public String zza() {
        return siteKeyPath;
    }
}
