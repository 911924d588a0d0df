package app.chat

import app.realtime.ConnectedState
import app.realtime.ConnectionState
import app.realtime.PingEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

/**
 * The realtime connection watcher's collector (moved out of the R8-merged app.profile.SettingsSyncer,
 * same tag): tag 1 registers the chat socket listeners on the first ConnectedState, for the job
 * held in delegate, with the ChatRepository in extra.
 */
@Suppress("UNCHECKED_CAST")
class SettingsSyncer(
    @JvmField val tag: Int,
    @JvmField val delegate: Any?,
    @JvmField val extra: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            1 -> {
                val state = value as ConnectionState
                val jobRef = delegate as Ref.ObjectRef<Job?>
                val job = jobRef.element
                // Setup runs only while a job is held in the ref and the state is ConnectedState.
                // Any other state, or a null or finished job, leaves everything untouched.
                if (job != null && job.isActive && state == ConnectedState) {
                    val chatRepository = extra as ChatRepository
                    // runBlocking holds the collecting thread until this block finishes, so it
                    // completes before any socket listener is registered.
                    runBlocking(block = SendMediaKinds(chatRepository, null))
                    val messageHandler = ChatEventHandler(chatRepository, 1)
                    val socketManager = chatRepository.socketManager
                    val messageEvent = PingEvent("new-message")
                    val messageDispatcher = ActionDispatcher(messageHandler, 18)
                    val socket = socketManager.socket
                    // socket.on adds a listener each time it is called. Setup is kept to once per
                    // job because the ref is cleared at the end of this branch.
                    socket.on(messageEvent, messageDispatcher)
                    val chatHandler = ChatEventHandler(chatRepository, 0)
                    val chatEvent = PingEvent("new-chat")
                    val chatDispatcher = ActionDispatcher(chatHandler, 25)
                    socket.on(chatEvent, chatDispatcher)
                    val handler20 = ChatEventHandler(chatRepository, 2)
                    val event20 = PingEvent(20)
                    val dispatcher20 = ActionDispatcher(handler20, 24)
                    socket.on(event20, dispatcher20)
                    val handler24 = ChatEventHandler(chatRepository, 4)
                    val event24 = PingEvent(24)
                    val dispatcher24 = ActionDispatcher(handler24, 23)
                    socket.on(event24, dispatcher24)
                    val instantHandler = ChatEventHandler(chatRepository, 3)
                    val instantEvent = PingEvent("instant-message")
                    val instantDispatcher = ActionDispatcher(instantHandler, 17)
                    socket.on(instantEvent, instantDispatcher)
                    val lambda14 = DispatchingLambda(chatRepository, 3)
                    val event14 = PingEvent(14)
                    val dispatcher14 = ActionDispatcher(lambda14, 22)
                    socket.on(event14, dispatcher14)
                    // Reactions and admin chat are refreshed only after all listeners are in
                    // place, and each call blocks until it is done.
                    runBlocking(block = RefreshReactions(chatRepository, null))
                    runBlocking(block = PollAdminChat(chatRepository, null))
                    // Cancelling and clearing the ref makes later ConnectedState emissions do
                    // nothing until a new job is stored.
                    jobRef.element?.cancel()
                    jobRef.element = null
                }
            }

        }
    }
}
