package d0

typealias q_2 = androidx.compose.foundation.gestures.snapping.SnapPosition
