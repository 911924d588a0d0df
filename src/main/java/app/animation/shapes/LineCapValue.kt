package app.animation.shapes

/** A stroke's line cap as the animation file gives it: its type byte. */
@JvmInline
value class LineCapValue(val type: Byte)
