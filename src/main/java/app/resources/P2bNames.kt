package app.resources


typealias Strings = core.common.resource.Strings
