package jc

/** kotlinx.serialization's CompositeEncoder under its obfuscated name. */
typealias b_2 = kotlinx.serialization.encoding.CompositeEncoder
