package app.notification

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertTrue
import org.junit.Test
import result.ErrorResult

class ResultHandlerTest {

    @Test
    fun aChatListAckThatIsNotJsonEndsInAnError() {
        var got: Any? = null
        // Order 2 is the ack of "get-chats" (ChatApi.getChats).
        ResultHandler(Continuation<Any?>(EmptyCoroutineContext) { got = it.getOrNull() }, 2).invoke("not json")
        assertTrue(got is ErrorResult)
    }
}
