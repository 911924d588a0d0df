package app.common

typealias DelayedRunner = app.util.fold.DelayedRunner
