package w2

typealias b_2 = androidx.datastore.preferences.core.Preferences
typealias f_2<T1> = androidx.datastore.preferences.core.Preferences.Key<T1>
