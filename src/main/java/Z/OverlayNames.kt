package Z

/** Animatable.value */
fun d_2.d(): Float = value
