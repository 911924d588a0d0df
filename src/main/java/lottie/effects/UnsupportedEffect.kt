/*
 * Stands in for a layer effect that has no drawing of its own. It keeps the decoded values, name,
 * index and enabled flag, and apply leaves the paint and state untouched.
 */
package lottie.effects

import kotlinx.serialization.Serializable
import model.animation.ExpressionState
import shader.ShaderPaint

@Serializable(with = UnsupportedEffectSerializer::class)
class UnsupportedEffect : LayerEffect {

    override val values: List<EffectValue>

    override var name: String? = null
    override var index: Int? = null

    override val enabled: Boolean

    /**
     * Bitmask from UnsupportedEffectSerializer: bits 1, 2, 4 and 8 mark values, name, index and
     * enabled as read. Unmarked fields get an empty list, null, null and true, so seen 8 with
     * enabled false yields a disabled effect with no values.
     */
    constructor(seen: Int, values: List<EffectValue>?, name: String?, index: Int?, enabled: Boolean) {
        this.values = if ((seen and 1) == 0) emptyList() else values ?: emptyList()

        if ((seen and 2) == 0) {
            this.name = null
        } else {
            this.name = name
        }

        if ((seen and 4) == 0) {
            this.index = null
        } else {
            this.index = index
        }

        this.enabled = if ((seen and 8) != 0) enabled else true
    }

    override fun copyEmpty() = UnsupportedEffect()

    constructor() {
        this.values = emptyList()
        this.enabled = true
    }

    override fun apply(
        paint: ShaderPaint,
        animationState: ExpressionState,
        effectState: EffectState
    ) {
    }

    companion object {

        /**
         * Only slot 0 is filled, lazily building the values list serializer through
         * ProviderFactory(1).
         */
        @JvmField
        val lazySerializers: Array<Lazy<Any?>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION,
                ProviderFactory(1)
            ),
            null,
            null,
            null
        )
    }
}
