package app.model

typealias ExpressionState = expression.ExpressionState
