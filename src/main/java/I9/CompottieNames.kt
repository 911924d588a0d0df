package I9

/** Compottie's JSON-string composition spec (LottieCompositionSpec.JsonString). */
typealias c_2 = io.github.alexzhirkevich.compottie.JsonStringLottieCompositionSpec
