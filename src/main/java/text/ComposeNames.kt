package text

/** androidx.compose.material3.MaterialTheme */
object TypographyLocal {
    /** MaterialTheme.typography as the composer's composition provides it (as w1.v_2.d). */
    @JvmStatic
    fun current(composer: androidx.compose.runtime.Composer): androidx.compose.material3.Typography = w1.v_2.d(composer)
}

/** TextStyle.copy in compiled form. */
typealias AppTextStyle = app.text2.ComposeTextStyleHolder

/** TextStyle.copy in compiled form. */
typealias TextStyle = app.text2.ComposeTextStyleHolder
