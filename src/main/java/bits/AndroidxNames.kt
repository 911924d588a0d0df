package bits

typealias ParsableBitArray = androidx.media3.common.util.ParsableBitArray
