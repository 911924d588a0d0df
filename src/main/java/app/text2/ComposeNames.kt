package app.text2

typealias SpanStyleOf = androidx.compose.ui.text.SpanStyle
typealias StyledTextBuilder = androidx.compose.ui.text.AnnotatedString.Builder
