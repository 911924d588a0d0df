package app.navigation2

import androidx.compose.runtime.Composer
import app.ui.common.AppUiHelpers
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** [percent] percent of the window's height in dp, as the compiled callers read it. */
fun AppUiHelpers.resolveDimension(percent: Int, composer: Composer): Float {
    var height = 0f
    B0.composeWith(composer) { height = scaledHeight(percent).value }
    return height
}

/** Closes the replace group the caller opened. */
fun AppUiHelpers.endGroup(composer: Composer) = composer.endReplaceGroup()

/**
 * shouldEncodeElementDefault(descriptor, index) as R8 left it: the index, which no encoder reads,
 * was dropped from the call.
 */
fun CompositeEncoder.k(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)
