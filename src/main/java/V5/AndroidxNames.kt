package V5

typealias X_2 = androidx.media3.common.ParserException
