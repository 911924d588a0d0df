package app.animation

import app.common.SharedMarkers
import app.model.AnimationSpec
import app.ui.util.UiUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.coroutineScope

/**
 * Runtime state of an animation: its duration, playback state, layers grouped by group
 * and layer name, and a cache of loaded entries.
 *
 * @property animation The animation specification.
 */
class AnimationState(val animation: AnimationSpec) {
    /**
     * For example, inPoint 0, outPoint 90 and frameRate 30 give 3 s, which is 3,000,000
     * microseconds; fractional microseconds are truncated.
     */
    val durationMicros = ((animation.outPoint - animation.inPoint) / animation.frameRate * 1000000).toInt().toDuration(DurationUnit.MICROSECONDS)
    val sharedFlow = B0.b_2.v(1)
    val scale = B0.l0_2(1f)
    val callback = ExpressionContext(state = this)
    /**
     * Within one group a later layer with the same layer name replaces the earlier one.
     */
    val layersByName = animation.layers.groupBy { it.groupName }.mapValues {
        it.value.associateBy { layer -> layer.layerName }
    }

    /**
     * The asset map is built on first access, not at construction.
     */
    val lazyValue = UiUtils.createUnsafeLazy {
        animation.assets.associateBy { it.id }
    }

    init {
        Ub.d_2.a()
        Ub.d_2.a()
    }

    /**
     * Insertion order is kept, so merged results list cached entries first.
     */
    val cache = LinkedHashMap<String, A1.o_2>()

    init {
        animation.assets.associateBy { it.id }
    }

    suspend fun loadLayers(sourceProvider: SharedMarkers): List<*> {
        val resources = animation.layerResources
        // This returns only after every child started by the block has finished; one failure
        // cancels the rest.
        coroutineScope(LayerLoadBlock(resources, sourceProvider))
        return resources
    }
}
