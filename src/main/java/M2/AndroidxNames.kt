package M2

typealias B_2 = androidx.media3.common.MediaItem
typealias f_2 = androidx.media3.common.AudioAttributes
typealias I_2 = androidx.media3.common.ParserException
