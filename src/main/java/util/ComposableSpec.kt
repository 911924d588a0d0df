package util

import java.io.File

/** File helpers of the ad SDK's cache set-up. */
object ComposableSpec {
    /** The directory [name] under [parent], made when it does not exist yet. */
    @JvmStatic
    fun subdirectory(parent: File, name: String): File {
        val directory = File(parent, name)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory
    }
}
