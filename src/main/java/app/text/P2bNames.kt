package app.text


typealias Strings = core.common.resource.Strings
