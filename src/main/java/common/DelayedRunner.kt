package common

typealias DelayedRunner = app.util.fold.DelayedRunner
