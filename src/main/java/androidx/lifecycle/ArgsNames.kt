package androidx.lifecycle

/** ViewModelProvider, built from a ViewModelStoreOwner (ArgsFactory kind 2). */
typealias z_2 = ViewModelProvider
