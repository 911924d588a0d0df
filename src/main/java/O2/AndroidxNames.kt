package O2

typealias b_2 = androidx.media3.common.text.Cue
