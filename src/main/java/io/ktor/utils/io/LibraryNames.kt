package io.ktor.utils.io

/** Ktor's byte channel under its obfuscated name. */
typealias m_2 = ByteChannel

/** Ktor's read channel under its obfuscated name. */
typealias t_2 = ByteReadChannel
