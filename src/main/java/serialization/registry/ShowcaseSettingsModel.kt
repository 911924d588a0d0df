package serialization.registry

import kotlinx.serialization.Serializable

/**
 * Settings model holding the showcase flags.
 * */
@Serializable(with = ShowcaseSettingsSerializer::class)
public data class ShowcaseSettingsModel(
    val showcases: LinkedHashMap<Int, Boolean>
) {
    public companion object {
        /**
         * PUBLICATION mode may run ShowcaseChildSerializer(0) more than once under contention, but every
         * reader sees the same published serializer.
         */
        @JvmField
        public val serializers: Array<Lazy<Any?>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION, ShowcaseChildSerializer(0)))
    }
}
