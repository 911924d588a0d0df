package app.fingerprint

typealias DelayedRunner = app.util.fold.DelayedRunner
