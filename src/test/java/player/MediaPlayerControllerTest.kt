package player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 52: playing a voice message and letting go of the player. */
@RunWith(RobolectricTestRunner::class)
class MediaPlayerControllerTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun resumePlaysAndReleaseFreesPlayerAndResetsTheTrack() {
        val exo = ExoPlayer.Builder(ApplicationProvider.getApplicationContext<Context>()).build()
        val controller = MediaPlayerController()
        controller.player = exo
        controller.state.value = TrackState(id = "m1", url = "https://files.example/v.m4a", playProgress = 700)

        controller.resume()
        assertTrue(exo.playWhenReady)
        assertEquals(PlayerState.Playing, controller.publicState.value.playerState)

        controller.release()
        assertTrue(exo.isReleased)
        assertNull(controller.player)
        assertEquals(TrackState(playerState = PlayerState.Stopped), controller.publicState.value)
    }
}
