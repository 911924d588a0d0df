package app.shader

typealias Shapes = graphics.Shapes
