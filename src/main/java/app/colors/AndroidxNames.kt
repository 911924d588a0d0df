package app.colors

typealias ColorResources = androidx.core.content.ContextCompat
