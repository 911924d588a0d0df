package app.lazy

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
