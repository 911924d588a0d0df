/*
 * Holds one SessionHelper, built at construction from the given API client holder and API service.
 */
package app.support;

import app.core.ApiService;
import app.chat.ApiClientHolder;

public final class LogoViewHolder {
    public final SessionHelper logoState;

    public LogoViewHolder(ApiClientHolder apiClientHolder, ApiService apiService) {
        super();
        this.logoState = new SessionHelper(apiClientHolder, apiService);
    }
}
