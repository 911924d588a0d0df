package expressions

typealias ExpressionState = expression.ExpressionState
