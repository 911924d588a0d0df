package app.layout

typealias LayoutState = androidx.compose.material3.RangeSliderState
