/*
 * Wraps an open RandomAccessFile and captures its file descriptor once, at construction.
 */
package ads.sdk

import java.io.FileDescriptor
import java.io.RandomAccessFile

class FileHandle(val file: RandomAccessFile) {
    val fileDescriptor: FileDescriptor = file.fd
}
