package a0

typealias w_2 = androidx.compose.foundation.BorderStroke
