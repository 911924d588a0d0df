/*
 * Maps an integer id to an object built on demand, so lazy holders such as UnsupportedEffect's can
 * share one class that implements () -> Any?. Most ids give kotlinx.serialization serializers for
 * effect, value and list types. Others give paints, effect states, a value provider, the current
 * time, fixed strings or reflective SQLiteDatabase methods. Each call builds its result anew, so
 * any caching is left to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lottie.effects

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.graphics.PathMeasure
import android.os.CancellationSignal
import app.graphics.AndroidPathMeasure
import app.graphics.AndroidPathUtils
import app.reflect.BeginTransactionHolder
import app.text.TextSerializer
import java.lang.reflect.Method
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import model.animation.SerialAnnotation
import model.animation.ValueProvider
import shader.ColorOps
import shader.ShaderFactory

class ProviderFactory(val classId: Int) : () -> Any? {

    override fun invoke(): Any? {
        var method: Method? = null
        return when (classId) {
            // Polymorphic serializer for LayerEffect over five subclasses, each paired by position
            // with its serializer. The class and serializer arrays must keep the same length and
            // order.
            0 -> SealedClassSerializer(
                "io.github.alexzhirkevich.compottie.internal.effects.LayerEffect",
                LayerEffect::class,
                arrayOf(ca.c_2::class, ca.f_2::class, ca.z_2::class, UnsupportedEffect::class, Effect::class),
                arrayOf(ca.a_2.a, ca.d_2.a, ca.x_2.a, UnsupportedEffectSerializer, EffectSerializer),
                arrayOf(SerialAnnotation(7))
            )
            // A list of EffectValue chosen among five subclasses; ids 1 and 2 differ only in the
            // SerialAnnotation argument, 7 or 8.
            1 -> ArrayListSerializer(
                SealedClassSerializer(
                    "io.github.alexzhirkevich.compottie.internal.effects.EffectValue",
                    EffectValue::class,
                    arrayOf(ColorValue::class, FloatValue::class, PointValue::class, VectorValue::class, ToggleValue::class),
                    arrayOf(ColorValueSerializer, FloatValueSerializer, PointValueSerializer, VectorValueSerializer, ToggleValueSerializer),
                    arrayOf(SerialAnnotation(7))
                )
            )
            2 -> ArrayListSerializer(
                SealedClassSerializer(
                    "io.github.alexzhirkevich.compottie.internal.effects.EffectValue",
                    EffectValue::class,
                    arrayOf(ColorValue::class, FloatValue::class, PointValue::class, VectorValue::class, ToggleValue::class),
                    arrayOf(ColorValueSerializer, FloatValueSerializer, PointValueSerializer, VectorValueSerializer, ToggleValueSerializer),
                    arrayOf(SerialAnnotation(8))
                )
            )
            3 -> ValueProvider(3)
            // The time is read at call time, so a lazy holder keeps the time of its first access.
            4 -> System.currentTimeMillis()
            // Ids 5 to 7 give the same nested list-of-lists serializer.
            5 -> ArrayListSerializer(ArrayListSerializer(serializers.B_2.a))
            6 -> ArrayListSerializer(ArrayListSerializer(serializers.B_2.a))
            7 -> ArrayListSerializer(ArrayListSerializer(serializers.B_2.a))
            8 -> {
                val matrix = AndroidPathUtils.matrix
                AndroidPathMeasure(PathMeasure())
            }
            9 -> ArrayListSerializer(de.d_2.a)
            // Ids 10 and 11 return fixed message strings.
            10 -> "Skip account cache update. not logged in properly"
            11 -> "Account logged out"
            12 -> {
                // Looks up the hidden getThreadSession method and makes it accessible; any
                // failure, such as the method being absent, returns null.
                try {
                    val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    declaredMethod.isAccessible = true
                    method = declaredMethod
                } catch (e: Throwable) {
                    // reflection unavailable, null is returned
                }
                method
            }
            13 -> {
                try {
                    // Finds beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the type that the thread session method returns. It
                    // gives null when that method or its return type is missing, or when the
                    // lookup throws.
                    val value = BeginTransactionHolder.threadSessionMethod.value
                    if (value != null) {
                        val returnType = value.returnType
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod(
                                "beginTransaction",
                                Int::class.javaPrimitiveType,
                                SQLiteTransactionListener::class.java,
                                Int::class.javaPrimitiveType,
                                CancellationSignal::class.java
                            )
                        }
                    }
                } catch (e: Throwable) {
                    // reflection unavailable, null is returned
                }
                method
            }
            14 -> ArrayListSerializer(TextSerializer)
            15 -> ArrayListSerializer(serializers.B_2.a)
            16 -> ArrayListSerializer(serializers.B_2.a)
            17 -> ArrayListSerializer(serializers.B_2.a)
            18 -> ArrayListSerializer(serializers.B_2.a)
            19 -> ArrayListSerializer(StringSerializer)
            20 -> ArrayListSerializer(ee.a_2.a)
            21 -> ArrayListSerializer(ee.d_2.a)
            22 -> ArrayListSerializer(f9.c_2.a)
            // Ids 23 to 25 each make a fresh paint with a different filter mode. Id 23 resets
            // before setting mode 0, while 24 and 25 set their mode before the reset, so keep each
            // order as written when changing one.
            23 -> {
                val paint = ShaderFactory.create()
                paint.reset()
                paint.setFilterMode(0)
                paint
            }
            24 -> {
                val paint = ShaderFactory.create()
                paint.setFilterMode(6)
                paint.reset()
                paint
            }
            25 -> {
                val paint = ShaderFactory.create()
                paint.setFilterMode(8)
                paint.reset()
                paint
            }
            26 -> {
                val paint = ShaderFactory.create()
                paint.setColor(ColorOps.DEFAULT)
                paint
            }
            // Ids 27 and 28 each return a new, separate EffectState, and unknown ids fall back to
            // the same ValueProvider(3) as id 3.
            27 -> EffectState()
            28 -> EffectState()
            else -> ValueProvider(3)
        }
    }
}
