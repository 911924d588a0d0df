package app.common

/** A request's result as a screen holds it (WalletLambda's messages show it through TextRenderer). */
typealias RequestState = app.result.Result
