@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package pb

typealias g_2 = kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
