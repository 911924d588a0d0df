package app.analytics

// PersistenceModule's first single (DependencyFactory 29): the preferences DataStore, the one
// coreModule single no other arity claims that belongs to persistence, under the name
// ModuleInitializer's body 26 gives it.
typealias EventTracker = datastore.DataStoreFile
