package app.actions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SnackbarStateTest {
    @Test
    fun nextMessageKeepsPositionAndDismissableButNotDuration() {
        val snackbar = SnackbarState()
        snackbar.showMessage(MessageType.Warning, "Payment pending", 6000L, SnackbarPosition.Bottom, true)
        snackbar.showMessage(MessageType.Error, "Insufficient balance")

        assertEquals(SnackbarPosition.Bottom, snackbar.position.value)
        assertTrue(snackbar.dismissing.value)
        assertEquals(2500L, snackbar.duration.value)
        assertEquals(MessageType.Error, snackbar.kind.value)
        assertEquals("Insufficient balance", snackbar.message.value)
        assertTrue(snackbar.dismissTrigger.value)
    }
}
