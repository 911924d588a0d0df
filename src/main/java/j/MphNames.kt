@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package j

/** appcompat's AppCompatDelegateImpl under its obfuscated name. */
typealias u_2 = androidx.appcompat.app.AppCompatDelegateImpl
