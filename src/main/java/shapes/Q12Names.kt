package shapes

typealias Shapes = app.theme.Shapes
