package model.animation

typealias ExpressionState = expression.ExpressionState
