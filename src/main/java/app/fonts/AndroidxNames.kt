package app.fonts

typealias FontCallback = androidx.core.content.res.ResourcesCompat.FontCallback
