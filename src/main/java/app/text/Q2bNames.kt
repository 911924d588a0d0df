package app.text


/** compose's FontWeight constants under the holder name these callers use. */
typealias FontWeights = app.text.font.FontWeights
