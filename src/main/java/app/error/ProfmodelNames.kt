package app.error

typealias ErrorCode = text.ErrorCode
