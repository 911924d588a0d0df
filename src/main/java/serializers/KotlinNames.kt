package serializers

typealias C_2<T> = kotlinx.serialization.KSerializer<T>
