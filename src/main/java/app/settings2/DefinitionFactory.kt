/*
 * Implements a two-argument function whose behaviour is picked by the integer kind given at
 * construction, so one class can serve many callbacks. Some kinds build objects, a few taking
 * their dependencies from a Koin Scope passed as the first argument. Others read the value of a
 * profile enum passed as the second argument, compare two Comparable values, or fold over
 * CoroutineContext elements with the first argument as the running result. Kinds 23, 25 and 28
 * throw, and every unlisted kind falls through to the final branch.
 */
package app.settings2

import app.analytics.AnalyticsTracker
import app.async.callbacks.HttpClient
import app.cache.CacheManager
import app.config.AppConfig
import app.connectivity.NetworkChecker
import app.core.ApiService
import app.core.SessionStore
import app.data.profile.ProfileRemoteSource
import app.notification.NotificationManager2
import app.profile3.Lust
import app.profile3.Pet
import app.profile3.Phone
import app.profile3.RelStatus
import app.profile3.Religion
import app.profile3.Smoke
import app.profile3.WhyHere
import app.theme.ThemeManager
import kotlin.coroutines.CoroutineContext
import Tb.q
import kotlin.reflect.KClass
import org.koin.core.scope.Scope
import region.ConfigRepository

class DefinitionFactory(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Each kind ignores the argument it does not need, and an argument of the wrong type for
        // the chosen kind fails at its cast with ClassCastException.
        when (kind) {
            0 -> {
                return (p2 as Lust).value
            }
            1 -> {
                return AppConfig
            }
            2 -> {
                val sessionStore = SessionStore()
                Kb.I_2.e()
                return sessionStore
            }
            3 -> {
                return ApiService()
            }
            4 -> {
                return ConfigRepository()
            }
            5 -> {
                val scope = p1 as Scope
                val httpClient = scope.get<HttpClient>()
                scope.get<SessionStore>()
                val api = scope.get<ApiService>()
                return NetworkChecker(httpClient, api)
            }
            6 -> {
                val a = p1 as Comparable<*>
                val b = p2 as Comparable<*>
                // Two numbers are compared as doubles, so 2 and 10 give 2.0 < 10.0, which is true.
                // Other values are compared by their string form, where "2" < "10" is false. The
                // call to qd.j_2.f runs only when that comparison is false, and its result becomes
                // the answer.
                return (if (a is Number && b is Number) a.toDouble() < b.toDouble() else a.toString() < b.toString()) ||
                    qd.j_2.f(false, a, b)
            }
            7 -> {
                val a = p1 as Comparable<*>
                val b = p2 as Comparable<*>
                // This is the same as kind 6 with the comparison reversed.
                return (if (a is Number && b is Number) a.toDouble() > b.toDouble() else a.toString() > b.toString()) ||
                    qd.j_2.f(false, a, b)
            }
            8 -> {
                return (p2 as Pet).value
            }
            9 -> {
                // Adds one to the Int first argument and ignores the second.
                return (p1 as Int) + 1
            }
            10 -> {
                return (p2 as Phone).value
            }
            11 -> {
                // The first argument is the running count. For a matching element, a null or
                // non-Int count is read as 1, a count of 0 is replaced by the element itself, and
                // any other count grows by one, so 1 becomes 2. Other elements leave it unchanged.
                var count: Any? = p1
                val element = p2 as CoroutineContext.Element
                if (element is Tb.a_2) {
                    val inCount = count as? Int ?: 1
                    count = if (inCount == 0) element else inCount + 1
                }
                return count
            }
            12 -> {
                val found = p1 as Tb.a_2?
                val element = p2 as CoroutineContext.Element
                // Once a matching element has been found, the accumulator is non-null and is
                // returned unchanged for every later element, so the first match wins.
                return found ?: element as? Tb.a_2
            }
            13 -> {
                // Stores each matching element and its value at the shared index d in the parallel
                // arrays c and b, then advances d, so entries stay paired by index. The arrays
                // need room for every matching element.
                val state = p1 as Pb.w_2
                val element = p2 as CoroutineContext.Element
                if (element is Tb.a_2) {
                    val value = element.q(state.a)
                    val index = state.d
                    state.b[index] = value
                    state.d = index + 1
                    state.c[index] = element
                }
                return state
            }
            14 -> {
                return (p2 as RelStatus).value
            }
            15 -> {
                return (p2 as Religion).value
            }
            16 -> {
                return (p2 as Smoke).value
            }
            17 -> {
                return (p2 as WhyHere).value
            }
            18 -> {
                val a = p1 as Comparable<*>
                val b = p2 as Comparable<*>
                // These are the plain comparisons of kinds 6 and 7 without the qd.j_2.f check.
                return if (a is Number && b is Number) a.toDouble() > b.toDouble() else a.toString() > b.toString()
            }
            19 -> {
                val a = p1 as Comparable<*>
                val b = p2 as Comparable<*>
                return if (a is Number && b is Number) a.toDouble() < b.toDouble() else a.toString() < b.toString()
            }
            20 -> {
                val a = p1 as Comparable<*>
                val b = p2 as Comparable<*>
                return qd.j_2.f(false, a, b)
            }
            21 -> {
                val scope = p1 as Scope
                val httpClient = scope.get<HttpClient>()
                return ProfileRemoteSource(httpClient)
            }
            22 -> {
                return ThemeManager()
            }
            24 -> {
                return CacheManager()
            }
            26 -> {
                return NotificationManager2()
            }
            27 -> {
                return AnalyticsTracker()
            }
            // These kinds are rejected here instead of reaching the else branch, which would cast
            // their arguments as a class and a list.
            23, 25, 28 -> throw IllegalArgumentException("Definition $kind is held in SettingsDefinitions")
            else -> {
                // The lookup result is asserted non-null, so a null from it throws
                // NullPointerException.
                val clazz = p1 as KClass<Any>
                val types = p2 as List<*>
                val serializers = bd.c_2.D(nc.d_2.a, types, true)
                return bd.c_2.z(clazz, serializers!!, Of.O_2(types, 1))
            }
        }
    }
}
