package app.crop

import Kb.F_2
import android.content.Context
import android.net.Uri
import app.crop2.ImageUploader
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random
import org.koin.core.context.GlobalContext

/**
 * Writes the picked image bytes to a temp file, publishes its Uri and
 * starts the crop activity.
 */
internal class CropImageWriter(
    private val cropper: ImageUploader,
    private val bytes: ByteArray,
) {
    suspend operator fun invoke(scope: F_2) {
        val resultFlow = cropper.resultFlow

        // 1. Create a temp file in the app cache directory.
        val timeStamp = System.currentTimeMillis()
        // Java inserts random digits between the prefix and ".tmp". For example, millis 12345
        // gives "file_12345_" plus the c() value, those digits and ".tmp".
        val file = File.createTempFile(
            "file_" + timeStamp + "_" + Random.nextInt(),
            ".tmp",
            ((GlobalContext.get().scopeRegistry as hd.a_2).rootScope.get(Context::class, null, null) as Context).cacheDir,
        )
        file.createNewFile()
        // 2. Write the picked image bytes into that file.
        FileOutputStream(file).run {
            try {
                write(bytes)
            } finally {
                close()
            }
        }
        // 3. Publish the file's Uri as the crop result.
        resultFlow.value = Uri.fromFile(file)

        // 4. Start the crop activity.
        ((GlobalContext.get().scopeRegistry as hd.a_2).rootScope.get(Context::class, null, null) as Context).startActivity(
            cropper.intent
        )
    }
}
