/*
 * Plays a message's file on a freshly built player. It first releases the shared player and
 * records the new id and URL with progress reset to 0. It then wires media sources through a
 * PlayerDataSourceFactory that wraps an HTTP factory, prepares and starts the new player, and
 * stores it on the shared player object with a PlayerEventListener attached.
 */
package app.chat3

import android.content.Context
import player.PlayerEventListener
import kotlinx.coroutines.CoroutineScope
import app.serialization.MessageModel
import org.koin.core.context.GlobalContext
import player.PlayerDataSourceFactory
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource

class StartPlaybackCoroutine(
    private val owner: ChatViewModel,
    private val item: MessageModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        val player = owner.player
        val message = item
        player.log("playing " + message.fileUrl)
        // Releasing before the state update means the previous playback is torn down before its id
        // and URL are overwritten.
        player.release()
        val currentState = player.state

        // copy keeps every other field of the current state and replaces only id, url and
        // playProgress.
        currentState.value = currentState.value.copy(
            id = message.remoteId,
            url = message.fileUrl,
            playProgress = 0L
        )

        // The Context is fetched from Koin's global container, so Koin must already be started
        // when this runs.
        val context = GlobalContext.get().get<Context>()
        val builder = T2.p_2(context)

        val context2 = GlobalContext.get().get<Context>()
        val dataSourceFactory = DefaultDataSource.Factory(context2)
        val mediaSourceFactory = a3.o_2(dataSourceFactory, g3.j_2())

        val builder2 = DefaultHttpDataSource.Factory()
        // Redirects between http and https are followed here; DefaultHttpDataSource refuses them
        // by default.
        builder2.setAllowCrossProtocolRedirects(true)

        val playerDataSourceFactory = PlayerDataSourceFactory(
            28,
            builder2,
            player
        )
        // The new data source factory is created per call, so the media source factory's cached
        // factories are always rebuilt with it.
        mediaSourceFactory.setDataSourceFactory(playerDataSourceFactory)
        builder.setMediaSourceFactory(mediaSourceFactory)

        val exoPlayer = builder.build()
        // fileUrl is asserted non-null. A null URL throws at this point, after the release and the
        // state update above have already happened.
        val item = M2.B_2.fromUri(message.fileUrl!!)
        exoPlayer.setAudioAttributes(androidx.media3.common.AudioAttributes.Builder().setUsage(1).setContentType(1).build(), false)
        exoPlayer.setMediaItem(item)
        exoPlayer.prepare()

        // Request audio focus and start playing once ready
        exoPlayer.play()

        // The shared object keeps this player, and the listener is given the shared object rather
        // than the raw player.
        player.player = exoPlayer
        exoPlayer.addListener(PlayerEventListener(player))
    }
}
