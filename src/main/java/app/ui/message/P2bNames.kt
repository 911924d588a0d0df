package app.ui.message


typealias Strings = core.common.resource.Strings
