package core

typealias ViewModelFetcher = androidx.lifecycle.ViewModelProvider
