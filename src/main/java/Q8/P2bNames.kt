package Q8


typealias Strings = core.common.resource.Strings
