package T0

typealias d_2 = androidx.compose.ui.geometry.Rect
typealias c_2 = androidx.compose.ui.geometry.Offset
