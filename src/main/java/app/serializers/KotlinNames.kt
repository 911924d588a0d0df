package app.serializers

typealias DeserializerProvider = (String?) -> kotlinx.serialization.DeserializationStrategy<*>?
