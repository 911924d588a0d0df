package text

/** androidx.compose.material3.MaterialTheme */
typealias TypographyLocal = w1.v_2

/** TextStyle.copy in compiled form. */
typealias AppTextStyle = app.text2.ComposeTextStyleHolder

/** TextStyle.copy in compiled form. */
typealias TextStyle = app.text2.ComposeTextStyleHolder
