/*
 * Runs one of many four-argument functions, chosen by the constructor's kind. They build a
 * ProvinceEntity, interpolate keyframe values, and read properties of compositions, layers and
 * animated properties for an expression state. Each branch casts only the arguments it uses and
 * ignores the rest, so a caller must pass the types that branch expects or a ClassCastException
 * follows. Lookups that find nothing return the shared NoValue marker rather than null. Any kind
 * above 28, and any negative kind, falls through to the last branch.
 */
package app.location

import animation.AnimatedProperty
import animation.KeyframedProperty
import animation.NumberKeyframeAnimation
import animation.PathProperty
import animation.VectorKeyframeAnimation
import composition.ExpressionComposition
import composition.MainComposition
import expressions.NoValue
import layers.Layer
import layers.PrecompositionLayer
import shapes.ShapeData
import state.ExpressionState
import targets.ExpressionTarget
import util.lerp
import values.ExpressionValue
import values.ExpressionValueSupplier
import kotlin.math.min

/**
 * Several small functions of four arguments behind one class; [kind] selects which one runs.
 */
class FunctionTable(private val kind: Int) : (Any, Any, Any, Any) -> Any? {

    override fun invoke(o1: Any, o2: Any, o3: Any, o4: Any): Any? {
        // Branches whose lookup yields null return this marker instead: kinds 12, 13, 17, 23 to
        // 26, 28 and the final branch.
        val undefined: Any = NoValue
        when (kind) {
            0 -> {
                // The four arguments map in order to id, country, nameEn and nativeName; each must
                // be a String.
                return ProvinceEntity(o1 as String, o2 as String, o3 as String, o4 as String)
            }
            // Kinds 1 and 2 share the same body: only element 0 of each list is read, and progress
            // is reshaped by the current keyframe's easing before lerp.
            1 -> {
                val animation = o1 as NumberKeyframeAnimation
                val start = o2 as List<*>
                val end = o3 as List<*>
                val progress = o4 as Float
                return lerp(
                    (start[0] as Number).toFloat(),
                    (end[0] as Number).toFloat(),
                    animation.current.easing.transform(progress),
                )
            }
            2 -> {
                val animation = o1 as NumberKeyframeAnimation
                val start = o2 as List<*>
                val end = o3 as List<*>
                val progress = o4 as Float
                return lerp(
                    (start[0] as Number).toFloat(),
                    (end[0] as Number).toFloat(),
                    animation.current.easing.transform(progress),
                )
            }
            3 -> {
                // Discrete values switch only once the keyframe is complete
                val progress = o4 as Float
                // With progress 0.99 the start value o2 is still returned; only exactly 1.0f
                // yields o3, and o1 is never read.
                return if (progress == 1.0f) o3 else o2
            }
            // Same switching rule as kind 3.
            4 -> {
                val progress = o4 as Float
                return if (progress == 1.0f) o3 else o2
            }
            5 -> {
                val animation = o1 as VectorKeyframeAnimation
                val start = o2 as List<*>
                val end = o3 as List<*>
                val progress = o4 as Float
                val fraction = animation.current.easing.transform(progress)
                // Lists of unequal length are truncated to the shorter one: a start of size 3 and
                // an end of size 2 give a 2-element result, so the third component is dropped.
                val count = min(start.size, end.size)
                val result = ArrayList<Float>(count)
                for (index in 0 until count) {
                    result.add(
                        lerp((start[index] as Number).toFloat(), (end[index] as Number).toFloat(), fraction)
                    )
                }
                return result
            }
            6 -> {
                val composition = o1 as ExpressionComposition
                var count = 0
                // Composition kind 0 counts the main animation's layers, kind 1 counts the
                // ShapeData group's items, and any other kind counts the precomposition's layers.
                when (composition.kind) {
                    0 -> count = (composition.source as MainComposition).animation.layers.size
                    1 -> count = (composition.group as ShapeData).items.size
                    else -> {
                        val layers = (composition.source as PrecompositionLayer).layers
                        // A precomposition with null layers leaves the count at 0.
                        if (layers != null) {
                            count = layers.size
                        }
                    }
                }
                return count
            }
            7 -> {
                val composition = o1 as ExpressionComposition
                // Kind 1 throws, so width works only for kind 0 and for kinds whose source is a
                // PrecompositionLayer; kind 8 applies the same rule to height.
                val width: Float = when (composition.kind) {
                    0 -> (composition.source as MainComposition).animation.width
                    1 -> throw IllegalStateException("'width' property is available only for the main composition and thisComp")
                    else -> (composition.source as PrecompositionLayer).width
                }
                return width
            }
            8 -> {
                val composition = o1 as ExpressionComposition
                val height: Float = when (composition.kind) {
                    0 -> (composition.source as MainComposition).animation.height
                    1 -> throw IllegalStateException("'height' property is available only for the main composition and thisComp")
                    else -> (composition.source as PrecompositionLayer).height
                }
                return height
            }
            9 -> {
                val composition = o1 as ExpressionComposition
                // Delegates entirely to the composition's resolve; the other three arguments are
                // ignored.
                return composition.resolve()
            }
            10 -> {
                val state = o4 as ExpressionState
                // Only the state argument is used; its clock value is divided by 1000.
                return state.timing.clock.value / 1000
            }
            11 -> {
                val target = o1 as ExpressionTarget
                return target.evaluate()
            }
            12 -> {
                val layer = o1 as Layer
                // A layer whose index() returns null yields NoValue.
                return layer.index() ?: undefined
            }
            13 -> {
                val layer = o1 as Layer
                // Only precomposition layers expose a source; every other layer type yields
                // NoValue.
                return if (layer is PrecompositionLayer) layer.source else undefined
            }
            14 -> {
                val layer = o1 as Layer
                val state = o4 as ExpressionState
                return layer.valueAt(state)
            }
            15 -> {
                val layer = o1 as Layer
                // Reports visibility, which is true when the layer is not hidden.
                return !layer.isHidden()
            }
            16 -> {
                val layer = o1 as Layer
                return layer.parent != null
            }
            17 -> {
                val layer = o1 as Layer
                return layer.parent ?: undefined
            }
            18 -> {
                val layer = o1 as Layer
                // Wraps the layer with selector 0. Kinds 19 to 22 use 2, 1, 3 and 4 in that order,
                // so the selector is not simply the kind minus 18.
                return ExpressionValue(ExpressionValueSupplier(layer, 0))
            }
            19 -> {
                val layer = o1 as Layer
                return ExpressionValue(ExpressionValueSupplier(layer, 2))
            }
            20 -> {
                val layer = o1 as Layer
                return ExpressionValue(ExpressionValueSupplier(layer, 1))
            }
            21 -> {
                val layer = o1 as Layer
                return ExpressionValue(ExpressionValueSupplier(layer, 3))
            }
            22 -> {
                val layer = o1 as Layer
                return ExpressionValue(ExpressionValueSupplier(layer, 4))
            }
            23 -> {
                val layer = o1 as Layer
                return layer.name ?: undefined
            }
            24 -> {
                val layer = o1 as Layer
                val state = o4 as ExpressionState
                val frame = layer.inFrame()
                // Divides the layer's in-frame by the clock value. Kinds 25 and 26 do the same
                // with the out-frame and start-frame, and each yields NoValue when the frame is
                // null.
                return if (frame != null) frame / state.timing.clock.value else undefined
            }
            25 -> {
                val layer = o1 as Layer
                val state = o4 as ExpressionState
                val frame = layer.outFrame()
                return if (frame != null) frame / state.timing.clock.value else undefined
            }
            26 -> {
                val layer = o1 as Layer
                val state = o4 as ExpressionState
                val frame = layer.startFrame()
                return if (frame != null) frame / state.timing.clock.value else undefined
            }
            27 -> {
                val property = o1 as AnimatedProperty
                val keyframes = (property as? KeyframedProperty)?.keyframes()
                // A property that is not a KeyframedProperty, or whose keyframes() is null, counts
                // as 0 keyframes.
                return keyframes?.size ?: 0
            }
            28 -> {
                val property = o1 as AnimatedProperty
                val state = o4 as ExpressionState
                // Yields NoValue for any property that is not a PathProperty, or whose value at
                // this state is null.
                return (property as? PathProperty)?.valueAt(state)?.vertices ?: undefined
            }
            else -> {
                // Reads inTangents where kind 28 reads vertices, and shares its NoValue fallback.
                val property = o1 as AnimatedProperty
                val state = o4 as ExpressionState
                return (property as? PathProperty)?.valueAt(state)?.inTangents ?: undefined
            }
        }
    }
}
