package shader

import android.graphics.Bitmap

/**
 * A decoded picture as the upload view models keep it in their StateFlow: [bitmap] is null when
 * the bytes could not be decoded.
 */
class BitmapValue(val bitmap: Bitmap?)
