@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package pmt

import android.util.SparseArray
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.ts.TsPayloadReader

/** media3's TsExtractor.PmtReader for [pid], an inner class of [extractor]. */
fun PmtReader(extractor: TsExtractor, pid: Int): SectionPayloadReader =
    Class.forName("androidx.media3.extractor.ts.TsExtractor\$PmtReader")
        .getDeclaredConstructor(TsExtractor::class.java, Int::class.javaPrimitiveType)
        .also { it.isAccessible = true }
        .newInstance(extractor, pid) as SectionPayloadReader

/** TsExtractor's tsPayloadReaders (private in media3). */
@Suppress("UNCHECKED_CAST")
val TsExtractor.payloadReaders: SparseArray<TsPayloadReader>
    get() = TsExtractor::class.java.getDeclaredField("tsPayloadReaders")
        .also { it.isAccessible = true }
        .get(this) as SparseArray<TsPayloadReader>

/** TsExtractor's remainingPmts (private in media3). */
var TsExtractor.remainingPmts: Int
    get() = TsExtractor::class.java.getDeclaredField("remainingPmts")
        .also { it.isAccessible = true }
        .getInt(this)
    set(value) {
        TsExtractor::class.java.getDeclaredField("remainingPmts")
            .also { it.isAccessible = true }
            .setInt(this, value)
    }
