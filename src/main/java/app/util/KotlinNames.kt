package app.util

typealias ExhaustiveBranchException = NoWhenBranchMatchedException
