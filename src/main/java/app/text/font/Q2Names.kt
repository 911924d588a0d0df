package app.text.font

typealias FontFamilyConst = androidx.compose.ui.text.font.FontWeight.Companion
