package state

typealias ExpressionState = expression.ExpressionState
