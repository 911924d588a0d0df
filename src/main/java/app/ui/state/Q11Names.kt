package app.ui.state

typealias StateHelper = app.util.StateHelper
