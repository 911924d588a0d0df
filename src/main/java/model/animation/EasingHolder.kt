package model.animation

/**
 * The keyframes of one animated value, in time order; LazyCurveProvider reads the progress of the
 * first and the last.
 */
class EasingHolder(@JvmField val specs: List<EasingSpec>)
