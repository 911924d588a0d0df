/*
 * Marker subtype of Provider that ScopedProvider.wrap accepts; it adds no members.
 */
package di.scoped;

import javax.inject.Provider;

public interface SingletonProvider extends Provider {
}
