package app.graphics

typealias Shapes = graphics.Shapes
