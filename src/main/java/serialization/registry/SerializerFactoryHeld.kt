@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package serialization.registry

import app.defaults.defaultList
import app.notification3.AnimationLayer
import app.notification3.BaseLayer
import app.notification3.DefaultProvider
import app.notification3.EmptyLayerProvider
import app.notification3.LayerTimingSerializer
import app.services.SerialId
import app.util.ServiceLocator
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue
import io.github.alexzhirkevich.compottie.internal.shapes.Shape
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SealedClassSerializer
import model.animation.EffectValues
import model.animation.SerializerStub
import model.animation.ValueFactory
import model.annotation.Internal
import remote.dto.EntryDtoSerializer
import kotlin.reflect.KClass
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.ListSerializer

/**
 * SerializerFactory's branches over Compottie's layer, shape and effect serializers and its service-loaded
 * providers (app.notification3, model.animation, app.services, app.util.ServiceLocator), app.defaults.defaultList
 * and remote.dto.EntryDto, which no file declares: held (moved unchanged).
 */
object SerializerFactoryHeld {
    fun invoke(kind: Int): Any? {
        return when (kind) {
            2 -> ListSerializer(EntryDtoSerializer)
            6 -> {
                // Loads the registered providers.
                val iterator: Iterator<DefaultProvider> = try {
                    Arrays.asList(DefaultProvider()).iterator()
                } catch (e: Throwable) {
                    // Any failure while building the provider iterator is rethrown as
                    // ServiceConfigurationError, with the original exception kept as the cause.
                    throw ServiceConfigurationError(e.message, e)
                }
                ServiceLocator.fromProviders(iterator.asSequence().toList())
            }
            7 -> {
                val iterator: Iterator<SerialId> = try {
                    // The array is empty, so fromProviders always receives an empty list for this
                    // kind.
                    Arrays.asList(*arrayOf<SerialId>()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                ServiceLocator.fromProviders(iterator.asSequence().toList())
            }
            8 -> ListSerializer(EmptyLayerProvider.serializer())
            13 -> {
                val list = defaultList
                6
            }
            14 -> ValueFactory(2)
            // The two arrays are paired by position: the nth subclass is encoded by the nth
            // serializer. Both hold 15 entries and must stay aligned when either changes.
            15 -> ListSerializer(SealedClassSerializer("io.github.alexzhirkevich.compottie.internal.shapes.Shape", Shape::class, arrayOf<KClass<out Shape>>(ha.f_2::class, ha.i_2::class, ha.l_2::class, ha.o_2::class, ha.s_2::class, ha.E_2::class, app.animation.shapes.I_2::class, app.animation.shapes.L_2::class, app.animation.shapes.O_2::class, app.animation.shapes.S_2::class, app.animation.shapes.V_2::class, app.animation.shapes.Z_2::class, ha.d0_2::class, ha.j0_2::class, ha.m0_2::class), arrayOf<KSerializer<*>>(ha.d_2.a, ha.g_2.a, ha.j_2.a, ha.m_2.a, ha.q_2.a, app.animation.shapes.C_2.a, app.animation.shapes.G_2.a, app.animation.shapes.J_2.a, app.animation.shapes.M_2.a, app.animation.shapes.P_2.a, app.animation.shapes.T_2.a, app.animation.shapes.X_2.a, ha.b0_2.a, ha.h0_2.a, ha.k0_2.a), arrayOf<Annotation>(Internal(1))))
            16 -> ListSerializer(LayerTimingSerializer)
            17 -> SerializerStub(3)
            18 -> PolymorphicSerializer(AnimationLayer::class, arrayOf<Annotation>())
            19 -> ListSerializer(PolymorphicSerializer(BaseLayer::class, arrayOf<Annotation>(Internal(2))))
            // This uses the same five-entry subclass and serializer pairing as kinds 25 and 28.
            // Only the Internal annotation value differs between them.
            23 -> ListSerializer(SealedClassSerializer("io.github.alexzhirkevich.compottie.internal.effects.EffectValue", EffectValue::class, arrayOf<KClass<out EffectValue>>(ca.i_2::class, ca.l_2::class, ca.o_2::class, ca.s_2::class, ca.v_2::class), arrayOf<KSerializer<*>>(ca.g_2.a, ca.j_2.a, ca.m_2.a, ca.q_2.a, ca.t_2.a), arrayOf<Annotation>(Internal(3))))
            24 -> SerializerStub(3)
            25 -> ListSerializer(SealedClassSerializer("io.github.alexzhirkevich.compottie.internal.effects.EffectValue", EffectValue::class, arrayOf<KClass<out EffectValue>>(ca.i_2::class, ca.l_2::class, ca.o_2::class, ca.s_2::class, ca.v_2::class), arrayOf<KSerializer<*>>(ca.g_2.a, ca.j_2.a, ca.m_2.a, ca.q_2.a, ca.t_2.a), arrayOf<Annotation>(Internal(4))))
            26 -> SerializerStub(3)
            27 -> EffectValues.serializer()
            28 -> ListSerializer(SealedClassSerializer("io.github.alexzhirkevich.compottie.internal.effects.EffectValue", EffectValue::class, arrayOf<KClass<out EffectValue>>(ca.i_2::class, ca.l_2::class, ca.o_2::class, ca.s_2::class, ca.v_2::class), arrayOf<KSerializer<*>>(ca.g_2.a, ca.j_2.a, ca.m_2.a, ca.q_2.a, ca.t_2.a), arrayOf<Annotation>(Internal(6))))
            else -> SerializerStub(3)
        }
    }
}
