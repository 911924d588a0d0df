package app.ui.padding

/** How a number is padded: not at all, with zeros or with spaces (kotlinx-datetime's Padding). */
typealias PaddingMode = kotlinx.datetime.format.Padding

/** The fields the side spans show. */
enum class PaddingSpanTypes { LEFT, RIGHT }

/** The field the inset span shows. */
enum class PaddingSpanInsetTypes { INSET }
