package a

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer

/** The app's composables R8 merged into a.a, in the compiled form their callers use; only those called. */
object a_2 {
    /** The rating bar: [count] stars, those up to [rating] filled; a tap on star n hands n (a Float) to [onChange]. */
    @JvmStatic
    fun n(count: Int, rating: Float, onChange: (Any?) -> Any?, composer: Composer, changed: Int) = B0.composeWith(composer) {
        Row {
            for (star in 1..count) {
                IconButton({ onChange(star.toFloat()) }) {
                    val tint = if (star <= rating) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
                    Icon(Icons.Filled.Star, "$star", tint = tint)
                }
            }
        }
    }
}
