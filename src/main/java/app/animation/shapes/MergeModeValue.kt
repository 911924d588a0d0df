package app.animation.shapes

import kotlinx.serialization.Serializable

/** How a merge-paths shape combines its paths, as the animation file gives it: its mode byte. */
@Serializable(with = MergeModeSerializer::class)
@JvmInline
value class MergeModeValue(val mode: Byte)
