package j0

typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
