package core

typealias Done = Unit
