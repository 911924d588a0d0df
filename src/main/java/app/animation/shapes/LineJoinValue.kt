package app.animation.shapes

/** A stroke's line join as the animation file gives it: its type byte. */
@JvmInline
value class LineJoinValue(val type: Byte)
