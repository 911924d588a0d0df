package app.ui.strings


typealias Strings = core.common.resource.Strings
