package shader

typealias Shapes = graphics.Shapes
