package app.expression

typealias ExpressionState = expression.ExpressionState
