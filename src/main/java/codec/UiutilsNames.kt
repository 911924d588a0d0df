package codec

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization's String serializer. */
val TextSerializer: KSerializer<String> = String.serializer()
