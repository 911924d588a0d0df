package app.animation.shapes

import kotlinx.serialization.Serializable

/** A stroke's line join as the animation file gives it: its type byte. */
@Serializable(with = LineJoinSerializer::class)
@JvmInline
value class LineJoinValue(val type: Byte)
