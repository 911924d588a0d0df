package app.api

typealias DelayedRunner = app.util.fold.DelayedRunner
