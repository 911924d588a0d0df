package app.compose.font

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
typealias FontSpec = androidx.compose.ui.text.font.FontFamily
typealias StyleSpec = androidx.compose.ui.text.font.FontStyle
typealias WeightSpec = androidx.compose.ui.text.font.FontWeight
