package app.animation

typealias ExpressionState = expression.ExpressionState

/** The scope a navigation scene's content runs in (as Y.m_2). */
typealias SceneScope = androidx.compose.animation.AnimatedVisibilityScope
