package player

import androidx.media3.datasource.DataSource

/**
 * The data sources a voice message is streamed through: those of [upstream] (HTTP, cross-protocol
 * redirects allowed) for the [player] playing it.
 */
class PlayerDataSourceFactory(
    private val kind: Int,
    private val upstream: DataSource.Factory,
    private val player: MediaPlayerController,
) : DataSource.Factory {

    override fun createDataSource(): DataSource = upstream.createDataSource()
}
