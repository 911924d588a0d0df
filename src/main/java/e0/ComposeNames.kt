package e0

typealias k = androidx.compose.foundation.interaction.MutableInteractionSource
typealias m_2 = androidx.compose.foundation.interaction.PressInteraction.Press
