package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
typealias PressSource = androidx.compose.foundation.interaction.MutableInteractionSource
