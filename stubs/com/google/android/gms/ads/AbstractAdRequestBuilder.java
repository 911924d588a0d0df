// Stand-in for the Google Mobile Ads SDK (AdMob): ad request builder base.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    protected final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
        networkExtras.put(adapterClass, extras);
        return (T) this;
    }
}
