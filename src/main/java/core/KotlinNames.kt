package core

typealias Done = Unit

typealias UnitResult = Unit
