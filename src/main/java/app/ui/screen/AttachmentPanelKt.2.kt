package app.ui.screen

import android.graphics.Matrix
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.animation.ExpressionState
import app.chat.preview.PreviewChatAdminState
import app.location.CountryEntity
import app.country.CountryModel
import app.generated.resources.Res
import app.generated.resources.ic_back
import app.generated.resources.ic_back_alt
import app.generated.resources.ic_verified
import app.generated.resources.logo
import http.URLBuilder
import kotlinx.coroutines.flow.StateFlow
import model.animation.KeyframeList
import model.animation.KeyframeValue
import model.animation.NoValue
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.vectorResource
import org.koin.compose.koinInject
import serial.config.CountryDto
import java.io.Serializable
import kotlin.math.min

@Composable
fun VerifiedScreen(goBack: () -> Unit) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageButton(
            imageVector = vectorResource(pickResource(Res.drawable.ic_back, Res.drawable.ic_back_alt)),
            contentDescription = "Go Back",
            onClick = goBack,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground),
        )
        PainterImage(
            modifier = Modifier,
            painter = painterResource(Res.drawable.logo),
            size = 32,
        )
        Column {
            Row {
                Text(
                    text = AppStrings.screenTitle.resolve(),
                    modifier = Modifier.padding(horizontal = 2.dp),
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Medium,
                    ),
                )
                // Unspecified tint keeps the drawable's own colours.
                Icon(
                    imageVector = vectorResource(Res.drawable.ic_verified),
                    contentDescription = "verified",
                    modifier = Modifier.size(Dimens.badgeSize),
                    tint = Color.Unspecified,
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Status dot
                Box(Modifier.clip(CircleShape).background(Color.Green).size(Dimens.dotSize))
                Spacer(Modifier.width(8.dp))
                Text(
                    text = AppStrings.statusLabel.resolve(),
                    modifier = Modifier,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

}

/**
 * Maps a single-bit flag to its bit position, e.g. 16 -> 4. Zero, combined flags and values above
 * 512 throw.
 */
fun typeToIndex(type: Int): Int =
    when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, " + "type=" + type)
    }

public inline fun bitField(bits: Int, b: Int): Int {
    // Keeps the five bits starting at bit b, so the result is 0 to 31, e.g. bits = 0xE0, b = 5
    // gives 7.
    return (bits shr b) and 31
}

operator fun Any.minus(other: Any): Serializable {
    val this_ = widenUnsigned(this)
    val other_ = widenUnsigned(other)
    return when {
        // A Number paired with NoValue gives NaN rather than an error.
        this_ is Number && other_ is NoValue || this_ is NoValue && other_ is Number -> Float.NaN

        // Long minus Long stays Long and Double minus Double stays Double.
        this_ is Long && other_ is Long -> this_ - other_
        this_ is Double && other_ is Double -> this_ - other_

        // Any other pair of Numbers is subtracted as Double.
        this_ is Number && other_ is Number ->
            this_.toDouble() - other_.toDouble()

        // Lists are subtracted pairwise up to the shorter length, e.g. [5, 3, 1] - [1, 1] = [4.0,
        // 2.0].
        this_ is List<*> && other_ is List<*> -> {
            val thisList = this_
            val otherList = other_
            val n = min(thisList.size, otherList.size)
            val newValue = ArrayList<Double>(n)
            for (i in 0 until n) {
                newValue += (thisList[i] as Number).toDouble() - (otherList[i] as Number).toDouble()
            }
            newValue
        }

        else -> {
            // If either side is text, both are parsed as Double, e.g. "2.5" - 1 = 1.5. Text that
            // is not numeric throws NumberFormatException.
            if (this_ is CharSequence || other_ is CharSequence) this_.toString().toDouble() - other_.toString().toDouble()
            else error("Cant subtract $other_ from $this_")
        }
    }
}

inline fun Canvas.saveLayer(rect: Rect, paint: AndroidPaint) {
    // Like any framework saveLayer, this must be balanced by a restore on the same canvas.
    nativeCanvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, paint.asFrameworkPaint())
}

inline fun URLBuilder.setSegments(value: String) {
    // The value is assigned as already-encoded segments, so no encoding happens here.
    encodedPathSegments = when {
        value.isBlank() -> emptyList()
        // "/" becomes a single empty segment.
        value == "/" -> listOf("")
        else -> value.split('/').toMutableList()
    }
}

/**
 * Sets this matrix from the 4x4 values in [matrix].
 *
 * The first nine entries of [matrix] are used as scratch space for the 3x3 values
 * and are restored afterwards.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Matrix.setFromMatrixArray(matrix: FloatArray) {
    // Every needed entry is read before any write, because the writes to indices 0 to 8 overwrite
    // sources such as index 3, which is read as m03 and later replaced by m01. The array must hold
    // at least 16 values.
    val m00 = matrix[0x0]
    val m01 = matrix[0x1]
    val m02 = matrix[0x2]
    val m03 = matrix[0x3]
    val m10 = matrix[0x4]
    val m11 = matrix[0x5]
    val m12 = matrix[0x6]
    val m13 = matrix[0x7]
    val m20 = matrix[0x8]
    val m21 = matrix[0xC]
    val m22 = matrix[0xD]
    val m23 = matrix[0xF]


    // setValues receives entries 0, 4, 12, 1, 5, 13, 3, 7, 15 of the 4x4 array, in that order.
    matrix[0] = m00
    matrix[1] = m10
    matrix[2] = m21
    matrix[3] = m01
    matrix[4] = m11
    matrix[5] = m22
    matrix[6] = m03
    matrix[7] = m13
    matrix[8] = m23
    setValues(matrix)

    // Only indices 0 to 8 were overwritten, so only those are restored.
    matrix[0x0]  = m00
    matrix[0x1]  = m01
    matrix[0x2]  = m02
    matrix[0x3]  = m03

    matrix[0x4]  = m10
    matrix[0x5]  = m11
    matrix[0x6]  = m12
    matrix[0x7]  = m13

    matrix[0x8]  = m20
}

fun Modifier.withItems(
    items: List<Any?>? = null,
): Modifier = composed {
    animatedItemsModifier(durationMillis = 1400, items = items)
}

/**
 * For keyframed values with more than one sample, sums the value at [sampleRate] points
 * starting half of [sampleBlur] before the current time and returns the average.
 */
fun sampleValue(value: KeyframeValue<Any?>, state: ExpressionState, sampleBlur: Float, sampleRate: Int): Any {
    return if (value is KeyframeList<*> && sampleRate > 1) {
        val blurHalf = sampleBlur / 2f
        // Time is converted to seconds, e.g. 1500 ms with a blur of 0.2 gives samples starting at
        // 1.4.
        val startSeconds = state.time.inWholeMilliseconds / 1000f
        val startFrame = startSeconds - blurHalf
        val endFrame = (startSeconds + blurHalf)
        val frameStep = endFrame - startFrame

        var sum: Any? = null
        repeat(sampleRate) { index ->
            val frame = startFrame + index * frameStep
            var newValue: Any? = state.onTime(frame, value::raw)
            sum = when {
                (sum == null || sum is Number) && newValue is Number -> {
                    (sum as? Number)?.toFloat()?.plus(newValue.toFloat()) ?: newValue
                }

                (sum == null || sum is List<*>) && newValue is List<*> -> {
                    // Lists are summed element by element into a copy of the first sampled list,
                    // so the value returned by the state is not mutated. The copy's length comes
                    // from the first sample.
                    sum?.let { sumList ->
                        newValue as List<Float>
                        sumList as MutableList<Float>
                        sumList.indices.forEach {
                            sumList[it] += newValue[it]
                        }
                        sumList
                    } ?: newValue.toMutableList()
                }

                else -> sum
            }
        }

        // A numeric sum is averaged as a Float, and list sums are divided in place.
        when (sum) {
            is Number -> sum.toFloat() / sampleRate
            is MutableList<*> -> {
                val list = sum as MutableList<Float>
                val n = list.size
                repeat(n) {
                    list[it] = list[it] / sampleRate
                }
                list
            }

            else -> sum
        }!!
    } else {
        value.evaluate(state)
    }
}

/**
 * A null nativeName falls back to name, and a null name becomes "".
 */
inline fun CountryDto.toCoreModel(): CountryEntity =
    CountryEntity(
        id = id,
        name = name.orEmpty(),
        nativeName = nativeName ?: name.orEmpty(),
        emoji = emoji,
        flagFilename = flagFilename.orEmpty()
    )

private inline fun CountryEntity.toRenderModel(): CountryModel =
    CountryModel(
        id = id,
        name = name,
        nativeName = nativeName,
        emoji = emoji,
        flagFilename = flagFilename
    )

/**
 * Unlike toCoreModel, flagFilename is passed through without a default.
 */
inline fun CountryDto.parseRenderModel() =
    CountryModel(
        id = id,
        name = name.orEmpty(),
        nativeName = nativeName ?: name.orEmpty(),
        emoji = emoji,
        flagFilename = flagFilename
    )

@Composable
internal fun StatefulContent(
    state: MutableState<PreviewChatAdminState>,
    pagingFlow: StateFlow<PagingData<Any>>,
    onAction: (Any) -> Unit,
) {
    val items = pagingFlow.collectAsLazyPagingItems()
    val showPreview = state.value.showPreview

    // Keyed on showPreview, so syncPreview is cancelled and restarted each time the flag changes.
    LaunchedEffect(showPreview) {
        syncPreview(state, onAction, items)
    }
    BindState(items, state)

    val actions: AttachmentActions = koinInject()

    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(bottom = 54.dp),
        state = state.value.listState,
    ) {
        attachmentItems(items, state, actions, onAction)
    }

    // Overlay shown while the first page is not settled
    if (items.loadState.refresh !is LoadState.NotLoading) {
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoadStateIndicator(
                items = items,
                content = { CircularProgressIndicator() },
                size = 20,
                onRetry = { items.retry() },
            )
        }
    }

}
