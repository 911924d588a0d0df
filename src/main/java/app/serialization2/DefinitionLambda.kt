// CombinedContext and the parametrized serializer lookups are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.saveable.SaverScope
import ads.ConsentManager as AdHelper
import app.actions.ActionDispatcher as ActionHandler
import app.auth.AuthHelper
import app.auth.AuthSource
import ads.ConsentManager
import app.crop.CropLauncher
import app.crop.cropIntent
import app.items.ListItem
import app.list.SavedListState
import app.notification.NotificationChannels
import app.platform.PlatformServices
import app.realtime.SocketClient
import app.reference.WeakHolder
import app.session.SessionStore
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uk.quavovo.android.platform.CropActivity
import java.lang.ref.WeakReference
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Two-argument lambdas grouped in one class; [caseIndex] selects the behaviour. */
class DefinitionLambda(val caseIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * Each branch casts both arguments to the types it needs, so a mismatched argument throws
     * ClassCastException, and any caseIndex other than 0 to 8 reaches the last branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                // Case 0 resolves a serializer for each type argument from an empty module, with
                // missing type-argument serializers treated as failures, before asking the class
                // for its parametrized serializer.
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                // The lambda gives the first type argument's classifier as the element class, so
                // types[0] is read only if the lookup calls it.
                val serializer = clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }
                // A found serializer is widened to accept null; when none is found the result is
                // null rather than an exception.
                return if (serializer != null) serializer.nullable else null
            }
            1 -> {
                first as SaverScope
                val state = second as SavedListState
                // Case 1 flattens the saved state into four Ints whose list position is their only
                // label: index 3, enabled true, first visible item 12 and offset 40 give [3, 1,
                // 12, 40].
                return listOf(
                    state.index.value,
                    if (state.enabled.value) 1 else 0,
                    state.listState.value.firstVisibleItemIndex,
                    state.listState.value.firstVisibleItemScrollOffset
                )
            }
            2 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Case 2 is a fold step that joins element strings: the empty start gives "A",
                // then "A" with B gives "A, B".
                return if (acc.length == 0) element.toString() else "$acc, $element"
            }
            3 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var result: CoroutineContext = element
                // Case 3 is a fold step that adds an element to a context; dropping any element
                // with the same key first makes the new element replace it.
                val removed = acc.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    // Keeps the continuation interceptor last in the combined context.
                    val interceptor = removed[ContinuationInterceptor]
                    // For example, acc [Job, Dispatcher] plus Name leaves removed [Job,
                    // Dispatcher] and left Job, giving ((Job, Name), Dispatcher).
                    if (interceptor == null) {
                        result = CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        // When the interceptor was the only element left, the result is just the
                        // new element followed by the interceptor.
                        if (left === EmptyCoroutineContext) {
                            result = CombinedContext(element, interceptor)
                        } else {
                            val combined = CombinedContext(left, element)
                            result = CombinedContext(combined, interceptor)
                        }
                    }
                }
                // When acc held only an element with the same key, removed is empty and the new
                // element alone is returned.
                return result
            }
            4 -> {
                first as LazyGridItemSpanScope
                second as Int
                // Case 4 gives every grid item a span of 2, whatever its index.
                return GridItemSpan(2)
            }
            5 -> {
                first as Scope
                second as ParametersHolder
                // Case 5 creates a holder whose weak reference starts out pointing to nothing; the
                // parameters are not read.
                val holder = WeakHolder()
                holder.reference = WeakReference(null)
                return holder
            }
            6 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Case 6 reads the holder's reference when it is called, so it returns whatever
                // reference the holder has at that moment.
                return scope.get<WeakHolder>().reference
            }
            7 -> {
                first as Scope
                second as ParametersHolder
                // Case 7 returns a new SessionStore on each call.
                return SessionStore()
            }
            8 -> {
                val scope = first as Scope
                second as ParametersHolder
                val holder = scope.get<WeakHolder>()
                val sessionStore = scope.get<SessionStore>()
                val authSource = AuthSource()
                scope.get<ads.AdHelper>()
                // Case 8 builds the auth helper from the scope's holder and session store, plus a
                // new AuthSource on each call.
                return AuthHelper(holder, sessionStore, authSource)
            }
            9 -> {
                first as Scope
                second as ParametersHolder
                val channels = NotificationChannels()
                // Case 9 takes the Context from the global container instead of the scope it is
                // given.
                val context = GlobalContext.get().get<Context>()
                // Notification channels exist only from API 26, so the old ones are deleted only
                // there, and the deletion comes before the three channels below are created.
                if (Build.VERSION.SDK_INT >= 26) {
                    val manager = GlobalContext.get().get<Context>()
                        .getSystemService("notification") as NotificationManager
                    for (channelId in NotificationChannels.channelsToDelete) {
                        manager.deleteNotificationChannel(channelId)
                    }
                }
                val uri = Uri.parse("android.resource://" + context.packageName + "/2131689475")
                val firstChannelName = context.getString(2131755262)
                val firstChannelDescription = context.getString(2131755263)
                val secondChannelName = context.getString(2131755258)
                val secondChannelDescription = context.getString(2131755259)
                val thirdChannelName = context.getString(2131755260)
                val thirdChannelDescription = context.getString(2131755261)
                // The three channels share one sound URI and differ in ID, strings and the last
                // argument, which is 5 for "20" and 3 for the others.
                channels.createChannel("10", uri, firstChannelName, firstChannelDescription, 3)
                channels.createChannel("20", uri, secondChannelName, secondChannelDescription, 5)
                channels.createChannel("30", uri, thirdChannelName, thirdChannelDescription, 3)
                // The socket client's single dependency is resolved from the global container by
                // the type its constructor expects.
                val socketClient = SocketClient(GlobalContext.get().get())
                val actionHandler = ActionHandler()
                val adHelper = AdHelper()
                val cropLauncher = CropLauncher()
                val cropContext = GlobalContext.get().get<Context>()
                val intent = Intent(cropContext, CropActivity::class.java)
                // The intent is built on a container Context rather than an activity, and starting
                // an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                cropLauncher.cropIntent = intent
                return PlatformServices(channels, socketClient, actionHandler, adHelper, cropLauncher)
            }
            else -> {
                first as Int
                val item = second as ListItem
                // The last branch maps an item to its key for keyed lists; the index argument is
                // ignored.
                return item.key
            }
        }
    }
}

/** The channels DefinitionLambda 9 deletes before creating the current ones: the old default ones. */
private val NotificationChannels.Companion.channelsToDelete: List<String>
    get() = defaultChannels
