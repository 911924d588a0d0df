package scheduling

typealias DelayedRunner = app.util.fold.DelayedRunner
