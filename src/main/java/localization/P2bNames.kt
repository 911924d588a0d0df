package localization


typealias Strings = core.common.resource.Strings
