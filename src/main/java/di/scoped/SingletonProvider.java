package di.scoped;

import inject.Provider;

/**
 * The provider type that ScopedProvider.wrap accepts. It adds no methods.
 */
public interface SingletonProvider extends Provider {
}
