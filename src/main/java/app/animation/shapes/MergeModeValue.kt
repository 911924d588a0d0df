package app.animation.shapes

/** How a merge-paths shape combines its paths, as the animation file gives it: its mode byte. */
@JvmInline
value class MergeModeValue(val mode: Byte)
