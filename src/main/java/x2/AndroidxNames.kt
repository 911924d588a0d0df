package x2

typealias t_2 = androidx.emoji2.text.TypefaceEmojiRasterizer
