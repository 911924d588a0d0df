@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k2

internal typealias a_2 = androidx.credentials.internal.FrameworkClassParsingException
