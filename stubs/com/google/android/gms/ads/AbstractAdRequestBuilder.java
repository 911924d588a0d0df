// Stand-in for the Google Mobile Ads SDK (AdMob): ad request builder base (no request is sent, so extras are not kept).
package com.google.android.gms.ads;

import android.os.Bundle;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    @SuppressWarnings("unchecked")
    public T addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
        return (T) this;
    }
}
