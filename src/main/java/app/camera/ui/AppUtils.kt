/*
 * Builds UI and request helpers for the camera app. MarkdownLinkText scans text for [label](url)
 * links, copies the plain text around them into an annotated-string builder, tags each label with
 * a URL annotation and the link style, and remembers a click handler built from the finished text.
 * animatedContentModifier builds a 600 ms animated modifier whose layout step depends on an
 * expanded flag. buildFormDataParts turns builder entries into form-data parts with headers.
 * hasBackwardCompatibleCamera reports whether a camera lists the backward-compatible capability.
 */
package app.camera.ui

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import Z.G0_2

fun MarkdownLinkText(
    markdownText: String,
    m: N0.r_2,
    textStyle2: androidx.compose.ui.text.TextStyle,
    linkStyle: androidx.compose.ui.text.TextStyle,
    onClick: yb.h_2,
    composer: B0.r_2,
    changed: Int
) {
    // Each parameter has its own bit slot. When the caller's bits for a slot are zero, the
    // composer is asked, and the slot is set to the higher value if the argument changed or the
    // lower one if it did not; for markdownText that is 4 or 2.
    composer.startRestartGroup(-1074419603)
    // Record which arguments changed since the previous composition
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(markdownText)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(m)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(textStyle2)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(linkStyle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
    }
    // The body is skipped only when all five slots read unchanged (2+16+128+1024+8192 = 9362), bit
    // 0 is clear, and the composer allows skipping.
    if ((dirty and 0x2493) != 9362 || !composer.skipping) {
        val annotated = w1.d_2()
        // Matches markdown links of the form [label](url)
        val findAll = Hb.n_2.b(Hb.n_2("\\[(.*?)]\\((.*?)\\)"), markdownText)
        val it = Gb.h_2(findAll)
        // Holds the exclusive end of the previous match, so plain text is copied from there up to
        // the next match.
        var i = 0
        val text: StringBuilder = annotated.a
        while (true) {
            if (!it.hasNext()) {
                break
            }
            val matchResult2 = it.next() as Hb.l_2
            val element2 = (matchResult2.a() as H9.c_2).get(1) as String
            val element3 = (matchResult2.a() as H9.c_2).get(2) as String
            // The match range is inclusive, so one is added. For "see [a](b)" the range is 4..9
            // and i becomes 10.
            val first = matchResult2.b().a
            val end2 = matchResult2.b().b + 1
            // Annotated input keeps its annotations through append; any other text goes straight
            // into the builder's raw characters.
            val before = markdownText.subSequence(i, first)
            if (before is w1.g_2) {
                annotated.append(before)
            } else {
                text.append(before)
            }
            // The annotation starts at the builder's current length, so it lines up with the label
            // appended just after.
            val link = w1.c_2(app.text2.I_2(element3), text.length, 0, "URL", 4)
            val items = annotated.b
            items.add(link)
            annotated.c.add(link)
            items.size
            // The link style covers only the label. Popping in finally keeps the style stack
            // balanced even if append throws.
            val pushedIndex = annotated.pushStyle(linkStyle.a)
            try {
                annotated.append(element2)
            } finally {
                annotated.pop(pushedIndex)
            }
            annotated.c()
            i = end2
        }
        // Copies the text after the last link. With no matches, i is still 0 and the whole string
        // is copied.
        if (i < markdownText.length) {
            val rest = markdownText.subSequence(i, markdownText.length)
            if (rest is w1.g_2) {
                annotated.append(rest)
            } else {
                text.append(rest)
            }
        }
        val annotatedText = annotated.toAnnotatedString()
        composer.startReplaceGroup(-1633490746)
        // The handler is rebuilt when the text changes or when the onClick slot reads changed
        // (16384).
        val invalid = composer.changed(annotatedText) or ((0xe000 and dirty) == 16384)
        var remembered = composer.rememberedValue()
        if (invalid || remembered === B0.k.a) {
            remembered = Be.I_2(23, annotatedText, onClick)
            composer.updateRememberedValue(remembered)
        }
        val onTextClick = remembered as yb.f_2
        composer.endReplaceGroup()
        // Mask 0x3f0 forwards only the change bits of the m and textStyle2 slots.
        app.ui3.Z_2.e(annotatedText, m, textStyle2, false, 0, 0, null, onTextClick, composer, dirty and 0x3f0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Lets the runtime re-run this function with the same arguments when its scope is
        // invalidated.
        scope.updateScope(Ac.g_2(markdownText, m, textStyle2, linkStyle, onClick, changed, 11))
    }
}

fun animatedContentModifier(delayMillis: Int, composer: B0.r_2, expanded: Boolean): N0.r_2 {
    val base = N0.o_2.b
    composer.startReplaceGroup(-656363514)
    val easing: Z.v_2 = Z.A_2.a
    // Both branches use this spec: a 600 ms duration, starting after delayMillis.
    val spec = G0_2(600, delayMillis, easing)
    val modifier = if (expanded) {
        androidx.compose.animation.c_2.a(base, spec, 2).d(androidx.compose.foundation.layout.c_2.a)
    } else {
        androidx.compose.foundation.layout.c_2.j(androidx.compose.animation.c_2.a(base, spec, 2), 0)
    }
    composer.endReplaceGroup()
    return modifier
}

fun buildFormDataParts(block: yb.f_2): ArrayList<Ga.j_2> {
    val formBuilder = ya.a_2()
    block.invoke(formBuilder)
    val parts: Array<ya.d_2> = formBuilder.a.toTypedArray()
    val values = parts.copyOf()
    val arrayList = ArrayList<Ga.j_2>()
    // Parts keep the builder's order; an empty builder gives an empty list.
    for (part in values) {
        var str = part.a
        val headersBuilder = Ca.r_2()
        // The name is rewritten only when Ca.o_2.a accepts it.
        if (Ca.o_2.a(str)) {
            str = Ca.o_2.b(str)
        }
        headersBuilder.b("Content-Disposition", "form-data; name=$str")
        headersBuilder.c(part.c)
        val obj = part.b
        val item: Ga.j_2
        // Strings, numbers and booleans become text parts via toString.
        if (obj is String) {
            item = Ga.i_2(obj, ke.n_2(14), headersBuilder.build())
        } else if (obj is Number) {
            item = Ga.i_2(obj.toString(), ke.n_2(14), headersBuilder.build())
        } else if (obj is Boolean) {
            item = Ga.i_2(obj.toString(), ke.n_2(14), headersBuilder.build())
        } else if (obj is ByteArray) {
            // Byte parts declare Content-Length as the array size.
            headersBuilder.b("Content-Length", obj.size.toString())
            item = Ga.h_2(ya.c_2(obj, 0), ke.n_2(14), headersBuilder.build())
        } else {
            if (obj !is dc.i_2) {
                // Any value outside the handled types fails the whole build.
                throw IllegalStateException("Unknown form content type: $obj")
            }
            if (obj is dc.a_2) {
                headersBuilder.b("Content-Length", V9.a_2.H(obj).toString())
            }
            item = Ga.h_2(ya.c_2(obj, 1), ya.c_2(obj, 2), headersBuilder.build())
        }
        arrayList.add(item)
    }
    return arrayList
}

@Throws(C.M_2::class)
fun hasBackwardCompatibleCamera(cameraId: String, cameraManager: w.n_2): Boolean {
    // Under Robolectric the check passes without querying the camera manager.
    if ("robolectric" == Build.FINGERPRINT) {
        return true
    }
    val capabilities: IntArray? = try {
        cameraManager.b(cameraId).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
    } catch (e: w.a_2) {
        // The access error is rethrown as the declared exception type.
        throw C.M_2(C.t_2(e))
    }
    // Null or empty capabilities fall through to false; [0, 1] returns true if either equals the
    // backward-compatible constant.
    if (capabilities != null) {
        for (capability in capabilities) {
            if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                return true
            }
        }
    }
    return false
}
