package y2

typealias b_2 = androidx.emoji2.text.flatbuffer.MetadataList
