package app.chat3

import android.content.Context
import player.PlayerEventListener
import kotlinx.coroutines.CoroutineScope
import app.serialization.MessageModel
import org.koin.core.context.GlobalContext
import player.PlayerDataSourceFactory

class StartPlaybackCoroutine(
    private val owner: ChatViewModel,
    private val item: MessageModel
) {
    /**
     * Replaces any current playback with the audio at the message's fileUrl.
     */
    suspend fun invoke(scope: CoroutineScope) {
        val player = owner.player
        val message = item
        player.log("playing " + message.fileUrl)
        // The previous playback is released before the shared state is pointed at this message.
        player.release()
        val currentState = player.state

        // Id and url switch to this message and progress restarts at 0 before the new player
        // exists.
        currentState.value = currentState.value.copy(
            id = message.remoteId,
            url = message.fileUrl,
            playProgress = 0L
        )

        val context = GlobalContext.get().get<Context>()
        val builder = T2.p_2(context)

        val context2 = GlobalContext.get().get<Context>()
        val dataSourceFactory = O3.o_2(context2, 5)
        val mediaSourceFactory = a3.o_2(dataSourceFactory, g3.j_2())

        val builder2 = I.k()
        builder2.c = true

        val playerDataSourceFactory = PlayerDataSourceFactory(
            28,
            builder2,
            player
        )
        // The new data source factory is created per call, so the identity check below always
        // replaces the loader's factory.
        mediaSourceFactory.b = playerDataSourceFactory
        val loader = mediaSourceFactory.a
        // Cached factories were built with the previous data source factory
        if (playerDataSourceFactory !== loader.f) {
            loader.f = playerDataSourceFactory
            (loader.c as HashMap<*, *>).clear()
            (loader.e as HashMap<*, *>).clear()
        }
        P2.a_2.i(!builder.p)
        builder.d = T2.o_2(mediaSourceFactory, 0)

        P2.a_2.i(!builder.p)
        builder.p = true

        val exoPlayer = T2.E_2(builder)
        val item = M2.B_2.a(message.fileUrl)
        exoPlayer.V(M2.f_2(1, 1), false)
        exoPlayer.y(item)
        exoPlayer.T()

        exoPlayer.b0()
        exoPlayer.b0()
        val playbackState = exoPlayer.X.e

        // Request audio focus and start playing once ready
        val command = exoPlayer.y.d(playbackState, true)
        exoPlayer.Y(command, if (command != 1) 2 else 1, true)

        // Assigned only after setup completes; an exception above leaves this field unchanged.
        player.player = exoPlayer
        exoPlayer.l.a(PlayerEventListener(player))
    }
}
