package query

/** Upload progress as two counts (bytes sent of bytes in all), the one class the uploads report. */
typealias QueryConfig = status.ProgressState
