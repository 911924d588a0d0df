package request

typealias Options = coil3.request.Options
