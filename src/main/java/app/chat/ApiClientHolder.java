/*
 * Holds one NearbyRepository, fixed at construction, for whatever code is handed this holder.
 */
package app.chat;

import app.nearby.NearbyRepository;

public final class ApiClientHolder {

    public final NearbyRepository client;
    public ApiClientHolder(NearbyRepository client) {
        this.client = client;
    }
}
