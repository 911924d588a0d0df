package app.feature


typealias Strings = core.common.resource.Strings
