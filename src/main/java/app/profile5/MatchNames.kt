package app.profile5

import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import app.model2.LikeUserModel
import player.PlaybackStateHolder

// The names HandleUserReportCoroutine reads the like's answer and the sound player by.

/** Whether the like made a match. */
internal val LikeUserModel.isMatch: Boolean get() = matched

/** The matched user's photo (its file name under the profile photo prefix). */
internal val LikeUserModel.id: String? get() = profileImg

internal val PlaybackStateHolder.mediaState get() = current

internal val PlaybackStateHolder.attributesBuilder get() = builder

internal var PlaybackStateHolder.Builder.usage: Int
    get() = mode
    set(value) { mode = value }

internal fun PlaybackStateHolder.play(item: MediaItem, attributes: AudioAttributes) = update(item, attributes)

/** My main photo (the default one, else the first). */
internal val app.profile3.PublicProfileModel.photo get() = primaryFile

internal val app.file.FileModel.url: String get() = imgUrlMedium
