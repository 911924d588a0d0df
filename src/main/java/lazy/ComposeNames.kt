package lazy

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
