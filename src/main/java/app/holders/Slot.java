/*
 * Pairs an AdLoader with an ApiService in one holder whose fields cannot be reassigned.
 */
package app.holders;

import app.core.ApiService;

import app.chat.AdLoader;

public final class Slot {
    public final AdLoader source;
    public final ApiService scope;

    public Slot(AdLoader source, ApiService scope) {
        this.source = source;
        this.scope = scope;
    }
}
