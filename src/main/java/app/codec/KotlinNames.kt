package app.codec

typealias a_2 = kotlinx.serialization.encoding.CompositeDecoder

typealias b_2 = kotlinx.serialization.encoding.CompositeEncoder

typealias c_2 = kotlinx.serialization.encoding.Decoder

typealias d_2 = kotlinx.serialization.encoding.Encoder
