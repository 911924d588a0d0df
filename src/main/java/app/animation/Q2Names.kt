package app.animation

typealias ExpressionState = expression.ExpressionState
