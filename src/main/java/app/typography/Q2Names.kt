package app.typography

typealias FontFamilyConst = androidx.compose.ui.text.font.FontWeight.Companion
