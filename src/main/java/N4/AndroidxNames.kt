@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N4

internal typealias a_2 = coil3.intercept.EngineInterceptor.ExecuteResult
