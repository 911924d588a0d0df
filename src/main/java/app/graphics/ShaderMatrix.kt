package app.graphics

import android.graphics.Matrix

/**
 * The one local matrix the gradient shader providers fill from their matrix values and set on
 * the shader they make (the shader keeps its own copy), so making a shader allocates no Matrix.
 */
internal object ShaderMatrix {
    val localMatrix: Matrix = Matrix()
}
