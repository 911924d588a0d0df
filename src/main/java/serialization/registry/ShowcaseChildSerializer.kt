package serialization.registry

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * ShowcaseSettingsModel's child serializer: SerializerFactory's branch 0 (the only kind built
 * under this name), moved unchanged.
 */
class ShowcaseChildSerializer(@JvmField val kind: Int) : () -> Any? {
    // ShowcaseSettingsModel.serializers[0] uses kind 0. Its key and value types must stay
    // Int and Boolean, or the casts in ShowcaseSettingsSerializer fail.
    override fun invoke(): Any? = MapSerializer(Int.serializer(), Boolean.serializer())
}
