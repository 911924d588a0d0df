@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t2

internal typealias b0_2 = androidx.datastore.core.ReadException<*>
internal typealias d_2 = androidx.datastore.core.Data<*>
internal typealias i0_2<T1> = androidx.datastore.core.State<T1>
internal typealias j0_2 = androidx.datastore.core.Final<*>
internal typealias l_2 = androidx.datastore.core.InitializerApi<*>
internal typealias Z_2 = androidx.datastore.core.UnInitialized
