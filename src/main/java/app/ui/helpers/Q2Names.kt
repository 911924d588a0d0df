@file:JvmName("ComposeHelpersLibrary")

package app.ui.helpers

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

// Library functions the Java callers reach through the ComposeHelpersKt holder.

/** kotlin.ranges coerceIn for floats. */
fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

/** kotlinx.serialization's Json { … } builder, from the default configuration. */
fun buildJsonConfig(builderAction: (JsonBuilder) -> Unit): Json = Json { builderAction(this) }
