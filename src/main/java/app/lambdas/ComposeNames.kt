package app.lambdas


/** androidx.compose.runtime.internal.ComposableLambdaKt */
typealias ComposableLambdas = lambdas.ComposableLambdas
