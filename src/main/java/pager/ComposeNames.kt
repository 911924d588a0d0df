package pager

typealias PageScope = androidx.compose.foundation.pager.PagerScope
