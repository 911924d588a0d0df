package app.animation.state

typealias ExpressionState = expression.ExpressionState
