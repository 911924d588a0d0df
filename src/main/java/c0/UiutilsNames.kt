package c0

typealias t0_2 = androidx.compose.foundation.gestures.Orientation
