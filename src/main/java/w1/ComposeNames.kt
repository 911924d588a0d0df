package w1

import B0.composeWith
import app.appearance.isCompactLayout
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

// Compose text classes under their obfuscated names.
typealias g_2 = androidx.compose.ui.text.AnnotatedString
typealias d_2 = androidx.compose.ui.text.AnnotatedString.Builder
typealias o_2 = androidx.compose.ui.text.LinkAnnotation
typealias n_2 = androidx.compose.ui.text.LinkAnnotation.Url

/** androidx.compose.material3.MaterialTheme */
object v_2 {
    /** MaterialTheme.typography as the composer's composition provides it. */
    @JvmStatic
    fun d(composer: Composer): Typography {
        var typography: Typography? = null
        composeWith(composer) { typography = MaterialTheme.typography }
        return typography!!
    }

    /** The same, under the name other callers give it. */
    @JvmStatic
    fun current(composer: Composer): Typography = d(composer)
}

/** The app's window-size helpers under this name; only the members called. */
object r_2 {
    /** Whether the window is narrow (under 400 dp): layouts stretch to the width (app.appearance.isCompactLayout). */
    @JvmStatic
    fun h(windowSize: app.appearance.BreakpointWidth2): Boolean = windowSize.isCompactLayout()

    /** kotlin.jvm.JvmClassMappingKt.getJavaClass: the Java class of [kClass]. */
    @JvmStatic
    fun <T : Any> f(kClass: kotlin.reflect.KClass<T>): Class<T> = kClass.java
}
