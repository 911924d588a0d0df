package app.serialization

typealias JsonAnimation = io.github.alexzhirkevich.compottie.JsonStringLottieCompositionSpec
