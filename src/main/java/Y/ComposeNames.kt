package Y

typealias m_2 = androidx.compose.animation.AnimatedVisibilityScope
