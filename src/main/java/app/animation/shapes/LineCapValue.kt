package app.animation.shapes

import kotlinx.serialization.Serializable

/** A stroke's line cap as the animation file gives it: its type byte. */
@Serializable(with = LineCapSerializer::class)
@JvmInline
value class LineCapValue(val type: Byte)
