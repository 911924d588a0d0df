package app.pool

import io.ktor.utils.io.pool.ObjectPool

/** Ktor's shared pool of byte arrays. */
val byteArrayPool: ObjectPool<ByteArray>
    get() = io.ktor.utils.io.pool.ByteArrayPool
