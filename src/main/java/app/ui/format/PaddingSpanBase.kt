package app.ui.format

/**
 * A number in a formatted text: which [field] it shows, with at least [minDigits] digits
 * (zero-padded) and, where [spacePadding] is set, padded with spaces to that width.
 */
abstract class PaddingSpanBase(val field: Any, val minDigits: Int, val spacePadding: Int?)
