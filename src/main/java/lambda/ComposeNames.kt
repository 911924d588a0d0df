package lambda


/** androidx.compose.runtime.internal.ComposableLambdaKt */
typealias ComposableLambdas = lambdas.ComposableLambdas
