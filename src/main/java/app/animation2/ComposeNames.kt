package app.animation2

typealias X_2 = androidx.compose.foundation.gestures.FlingBehavior
