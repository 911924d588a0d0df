package lambdas

/** The remembered composable lambdas under the holder name the sign-in content uses. */
typealias ContentLambdas = ComposableLambdas
