package common

typealias AppShapes = app.ui.theme.AppShapes
