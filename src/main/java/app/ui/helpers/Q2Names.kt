@file:JvmName("ComposeHelpersKt")

package app.ui.helpers

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

// Library functions under the merged holder name the Java callers use (ComposeHelpersKt).

/** kotlin.ranges coerceIn for floats. */
fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

/** kotlinx.serialization's Json { … } builder, from the default configuration. */
fun buildJsonConfig(builderAction: (JsonBuilder) -> Unit): Json = Json { builderAction(this) }
