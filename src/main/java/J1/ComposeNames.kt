package J1

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias m_2 = androidx.compose.ui.unit.LayoutDirection
