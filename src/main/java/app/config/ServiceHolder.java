/*
 * Holds one shared ProviderAdapter, built with the argument 18, in a public final field.
 */
package app.config;

import app.provider.ProviderAdapter;

public final class ServiceHolder {
   public final ProviderAdapter config = new ProviderAdapter(18);
}
