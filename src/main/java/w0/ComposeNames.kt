package w0

typealias f_2 = androidx.compose.material.ripple.RippleAlpha
