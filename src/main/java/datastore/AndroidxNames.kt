package datastore

typealias PrefsStoreFactory = androidx.datastore.preferences.core.PreferenceDataStoreFactory
