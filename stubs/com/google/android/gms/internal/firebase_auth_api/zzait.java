// Stand-in for Firebase Auth internals: the verify-assertion request passed in an Intent extra.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzait extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzait> CREATOR = new Parcelable.Creator<zzait>() {
        @Override
        public zzait createFromParcel(Parcel in) {
            return new zzait(in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public zzait[] newArray(int size) {
            return new zzait[size];
        }
    };

    private final String requestUri;
    private final String postBody;
    private boolean returnSecureToken;

    public zzait(String requestUri, String postBody, boolean returnSecureToken) {
        this.requestUri = requestUri;
        this.postBody = postBody;
        this.returnSecureToken = returnSecureToken;
    }

    /** Sets whether a secure token is asked for; returns this request. */
    public zzait zzc(boolean returnSecureToken) {
        this.returnSecureToken = returnSecureToken;
        return this;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(requestUri);
        out.writeString(postBody);
        out.writeInt(returnSecureToken ? 1 : 0);
    }
}
