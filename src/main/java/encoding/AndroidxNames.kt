package encoding

typealias TextCharsets = com.google.common.base.Charsets
