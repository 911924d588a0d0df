package app.ui.click

typealias ClickHandler = androidx.compose.material3.SliderColors
