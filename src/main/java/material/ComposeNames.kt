package material

typealias ColorScheme = androidx.compose.material3.ColorScheme

/** androidx.compose.material3.TextKt */
typealias Texts = app.ui.lambda.ComposeTextField
