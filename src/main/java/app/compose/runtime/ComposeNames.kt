package app.compose.runtime

typealias GroupComposer = androidx.compose.runtime.Composer
