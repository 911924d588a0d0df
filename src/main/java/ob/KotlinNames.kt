@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ob

typealias a_2 = kotlin.coroutines.intrinsics.CoroutineSingletons
