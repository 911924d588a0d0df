package A1

typealias DrawCallback = androidx.compose.ui.draw.DrawResult
typealias i_2 = androidx.compose.ui.text.font.FontFamily.Resolver
