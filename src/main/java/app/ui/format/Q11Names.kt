package app.ui.format

/** [value] with at least two digits, a leading zero added below ten: 5 -> "05", 12 -> "12". */
fun twoDigits(value: Long): String = value.toString().padStart(2, '0')
