@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

// Compose UI classes under their obfuscated names.
typealias r_2 = androidx.compose.ui.Modifier
typealias Modifier = androidx.compose.ui.Modifier
typealias BaseModifierNode = androidx.compose.ui.Modifier.Node
typealias q_2 = androidx.compose.ui.Modifier.Node
typealias d_2 = androidx.compose.ui.Alignment.Horizontal
typealias h_2 = androidx.compose.ui.Alignment.Horizontal
typealias i_2 = androidx.compose.ui.Alignment.Vertical
typealias j_2 = androidx.compose.ui.Alignment

/** androidx.compose.ui.Modifier.Companion */
object o_2 {
    @JvmField
    val b: androidx.compose.ui.Modifier.Companion = androidx.compose.ui.Modifier
}

/** androidx.compose.ui.Alignment.Companion */
object c_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Vertical = Alignment.Bottom
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o: Alignment.Horizontal = Alignment.End
}

/** androidx.compose.ui.ComposedModifierKt */
object a_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** androidx.compose.ui.AbsoluteAlignment.Left and Right */
    @JvmField val c: Alignment.Horizontal = androidx.compose.ui.AbsoluteAlignment.Left
    @JvmField val d: Alignment.Horizontal = androidx.compose.ui.AbsoluteAlignment.Right
}
