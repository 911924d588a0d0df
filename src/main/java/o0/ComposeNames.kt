package o0

typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
