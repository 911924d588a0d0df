package app.download

typealias ProgressEvent = query.QueryConfig
