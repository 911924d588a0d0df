package app.typeface

typealias TypefaceCache = androidx.core.graphics.TypefaceCompat
