package source

typealias BufferSource = coil3.decode.ImageSource
typealias DataSource = coil3.decode.DataSource
