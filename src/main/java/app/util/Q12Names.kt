package app.util

typealias AppShapes = app.ui.theme.AppShapes
