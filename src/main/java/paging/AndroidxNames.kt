package paging

typealias LoadKind = androidx.paging.LoadType
