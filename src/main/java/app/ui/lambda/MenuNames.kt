package app.ui.lambda

typealias l0_2 = androidx.compose.material3.MenuItemColors
