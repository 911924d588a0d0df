package jc

typealias d_2 = kotlinx.serialization.encoding.Encoder

typealias c_2 = kotlinx.serialization.encoding.Decoder
