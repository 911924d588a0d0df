package app.font

typealias FontFamilyConst = androidx.compose.ui.text.font.FontWeight.Companion
