/*
 * Bundles many unrelated single-argument functions behind one yb.f_2 implementation, and the
 * caseId given at construction picks which body runs. Most branches take a qa.b_2, cast its b
 * field to a branch-specific config type, pass new objects to its a method under fixed keys and
 * return Unit. Others map a model to its id, code or tag, test a predicate, or build text. No
 * state is kept between calls, though branch 27 builds a fresh PluginSetupBlock(28) as a field of
 * a second plugin config. An input of the wrong type for the chosen case throws ClassCastException
 * at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.json.element

import app.di2.DispatchingSuspendLambda
import app.country.CountryModel
import app.layout.Session
import app.profile3.Language
import app.navigation2.SceneItem
import app.navigation2.SceneViewModel
import entry.EntryModel
import logger.DefaultLogger
import logging.DebugLog
import option.OptionModel
import record.RecordModel
import profile.dto.ProviderFactory
import pa.J_2
import pa.V_2
import pa.d0_2
import okhttp3.OkHttpClient
import java.nio.charset.Charset
import java.time.Clock

/**
 * caseId is fixed for the instance's lifetime, so each instance always runs the same branch;
 * values with no matching branch, such as 22, reach the else branch.
 */
class PluginSetupBlock(private val caseId: Int) : yb.f_2 {
    override fun invoke(input: Any?): Any? {
        // Only branches 15, 17 and 27 use this. It starts false on every call, so no result
        // carries over from one invocation to the next.
        var flag = false
        val unit = Unit
        when (caseId) {
            0 -> {
                // The output is whatever I_2.a appended for the key, then a colon, then the
                // value's toString().
                val entry = input as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as lc.n_2
                val builder = StringBuilder()
                app.json.tree.I_2.a(builder, key)
                return builder.append(':').append(value).toString()
            }
            1 -> {
                val builder = input as OkHttpClient.Builder
                // Mutates the builder passed in and returns Unit rather than a builder, so the
                // caller's own builder carries these three settings.
                builder.h = false
                builder.i = false
                builder.f = true
                return unit
            }
            2 -> {
                // Ignores the input and returns Unit.
                return unit
            }
            3 -> {
                val pluginBuilder = input as qa.b_2
                // Two registrations on the same builder, each under a different pa.a_2 key with
                // its own handler object.
                pluginBuilder.a(pa.a_2.c, pa.d_2(3, null))
                pluginBuilder.a(pa.a_2.b, pa.e_2(2, null))
                return unit
            }
            4 -> {
                val pluginBuilder = input as qa.b_2
                val pipeline = pluginBuilder.a.h
                val interceptor = DispatchingSuspendLambda(3, null)
                pipeline.g(za.a_2.g, interceptor)
                return unit
            }
            5 -> {
                val pluginBuilder = input as qa.b_2
                // The cast result is discarded; it only throws when the builder's config is not a
                // d0_2.
                pluginBuilder.b as d0_2
                pa.s_2.a().c()
                return unit
            }
            6 -> {
                val pluginBuilder = input as qa.b_2
                val config = pluginBuilder.b as pa.t_2
                // Both lists pass through kb.l_2.G0 once. The resulting otherList is shared by the
                // two pa.w_2 handlers below, which differ only by their first argument, 0 or 1.
                val list = kb.l_2.G0(config.a)
                val otherList = kb.l_2.G0(config.b)
                val enabled = config.c
                pluginBuilder.a(qa.g_2.d, pa.v_2(enabled, null))
                pluginBuilder.a(qa.g_2.c, DispatchingSuspendLambda(list, null, 9))
                pluginBuilder.a(pa.a_2.f, pa.w_2(0, otherList, null))
                pluginBuilder.a(pa.a_2.d, pa.w_2(1, otherList, null))
                return unit
            }
            7 -> {
                val pluginBuilder = input as qa.b_2
                val config = pluginBuilder.b as pa.D_2
                val weights = config.b
                var pairs: List<jb.k<*, *>> = emptyList()
                // An empty weights map leaves pairs as emptyList(). A single entry goes through
                // V9.e_2.F. Two or more entries are copied into a list sized to the map.
                if (weights.size != 0) {
                    val iterator = weights.entries.iterator()
                    if (iterator.hasNext()) {
                        val entry = iterator.next()
                        if (!iterator.hasNext()) {
                            pairs = V9.e_2.F(jb.k(entry.key, entry.value))
                        } else {
                            val pairList = ArrayList<jb.k<*, *>>(weights.size)
                            pairList.add(jb.k(entry.key, entry.value))
                            do {
                                val next = iterator.next()
                                pairList.add(jb.k(next.key, next.value))
                            } while (iterator.hasNext())
                            pairs = pairList
                        }
                    }
                }
                // Weighted pairs and unweighted charsets are ordered separately, by pa.H_2(1) and
                // pa.H_2(0), and the unweighted names are always written before the weighted ones.
                val sortedPairs = kb.l_2.J0(pa.H_2(1), pairs)
                val charsets = config.a
                val unweighted = ArrayList<Charset>()
                for (charset in charsets) {
                    // A charset that has a weight is skipped here, so it is written only once, in
                    // the weighted loop with its q suffix.
                    if (!config.b.containsKey(charset)) {
                        unweighted.add(charset)
                    }
                }
                val sortedCharsets = kb.l_2.J0(pa.H_2(0), unweighted)
                // Comma-separated charset names; weighted ones get a ";q=" suffix
                val builder = StringBuilder()
                for (charset in sortedCharsets) {
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    builder.append(charset.name())
                }
                for (pair in sortedPairs) {
                    val pairCharset = pair.a as Charset
                    val quality = (pair.b as Number).toFloat()
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    val qualityValue = quality.toDouble()
                    // Rejects weights outside 0..1. A NaN weight also throws, because both
                    // comparisons with NaN are false.
                    if (!(0.0 <= qualityValue) || !(qualityValue <= 1.0)) {
                        throw IllegalStateException("Check failed.")
                    }
                    // The appended number is C0 applied to 100 times the weight, then divided by
                    // 100.0.
                    val rounded = Ab.b_2.C0(100 * quality) / 100.0
                    builder.append(pairCharset.name() + ";q=" + rounded)
                }
                val length = builder.length
                val fallback = config.c
                // Example: with no charsets and no weights the builder is still empty here, so the
                // header is just the fallback charset's name.
                if (length == 0) {
                    builder.append(fallback.name())
                }
                val header = builder.toString()
                // The charset passed on is the first sorted unweighted one. If there is none, it
                // is the first weighted pair's charset, and if both lists are empty it is
                // Hb.b_2.a. E.g. charsets [UTF-8] with weights {ISO-8859-1: 0.5} give UTF-8.
                var charset = kb.l_2.s0(sortedCharsets) as Charset?
                if (charset == null) {
                    val firstPair = kb.l_2.s0(sortedPairs) as jb.k<*, *>?
                    charset = if (firstPair != null) firstPair.a as Charset? else null
                    if (charset == null) {
                        charset = Hb.b_2.a
                    }
                }
                // The fallback charset is used twice: as the header text when nothing else was
                // written, and for the pa.G_2 handler registered under qa.g_2.f.
                pluginBuilder.a(pa.a_2.e, pa.F_2(header, charset, null))
                val responseHandler = pa.G_2(fallback, null)
                pluginBuilder.a(qa.g_2.f, responseHandler)
                return unit
            }
            8 -> {
                val pluginBuilder = input as qa.b_2
                pluginBuilder.b as J_2
                // This handler receives the builder itself rather than its config.
                pluginBuilder.a(qa.g_2.c, DispatchingSuspendLambda(pluginBuilder, null, 10))
                return unit
            }
            9 -> {
                val pluginBuilder = input as qa.b_2
                pluginBuilder.a(pa.a_2.g, DispatchingSuspendLambda(pluginBuilder, null, 11))
                return unit
            }
            10 -> {
                val pluginBuilder = input as qa.b_2
                val config = pluginBuilder.b as V_2
                val first = config.a
                val second = config.b
                val third = config.c
                pluginBuilder.a(qa.g_2.c, pa.p_2(first, second, third, null))
                return unit
            }
            11 -> {
                // Branches 11 and 12 have identical bodies; both map a SceneItem to its id.
                val item = input as SceneItem
                return item.id
            }
            12 -> {
                val item = input as SceneItem
                return item.id
            }
            13 -> {
                // Input is ignored; every call returns a new SceneViewModel.
                return SceneViewModel()
            }
            14 -> {
                val s = input as String
                return Hb.o_2.R0(s, 0, 6, arrayOf("="))
            }
            15 -> {
                val list = input as List<*>
                val size = list.size
                // True only for a list of one or two elements whose first element is a non-empty
                // CharSequence. An empty list stops at the size check before list[0] is read; [""]
                // or any three-element list gives false.
                return if (1 <= size && size < 3 && (list[0] as CharSequence).length > 0) true else flag
            }
            16 -> {
                return true
            }
            17 -> {
                val ad = input as Session
                // Example: timestamp 1000 and lifetime 60 give false at epoch second 1059. From
                // second 1060 the result is true and both log calls run.
                val instant = Clock.systemUTC().instant()
                Wb.o_2(instant)
                // Still valid while the ad is younger than its lifetime
                if (instant.epochSecond - ad.timestamp < ad.lifetime) {
                    flag = true
                }
                if (!flag) {
                    DebugLog.log(null, null, ProviderFactory(29), 3)
                }
                if (!flag) {
                    DebugLog.log(null, null, ProviderFactory(26), 3)
                }
                // Returns true when the session is no longer valid, the opposite of flag.
                return !flag
            }
            18 -> {
                val model = input as EntryModel
                return model.id
            }
            19 -> {
                val language = input as Language
                // Maps a Language to its locale tag string.
                return language.locale.tag()
            }
            20 -> {
                val pluginBuilder = input as qa.b_2
                val config = pluginBuilder.b as sa.b_2
                val list = config.b
                val set = config.a
                // Both handlers receive the same list, set and builder.
                pluginBuilder.a(qa.g_2.e, sa.d_2(list, set, null, pluginBuilder))
                val handler = sa.e_2(list, set, null, pluginBuilder)
                pluginBuilder.a(qa.g_2.f, handler)
                return unit
            }
            21 -> {
                val entry = input as sa.a_2
                // Maps an sa.a_2 to the toString() of its a field.
                return entry.a.toString()
            }
            23 -> {
                val model = input as OptionModel
                return model.id
            }
            24 -> {
                val model = input as RecordModel
                return model.id
            }
            25 -> {
                val country = input as CountryModel
                return country.code
            }
            26 -> {
                val jsonBuilder = input as lc.i_2
                // Sets two flags on the builder in place and returns Unit.
                jsonBuilder.d = true
                jsonBuilder.c = true
                return unit
            }
            27 -> {
                val pluginBuilder = input as qa.b_2
                val config = pluginBuilder.b as ta.i_2
                var logger = config.c
                if (logger == null) {
                    // If the config has no logger, DefaultLogger(17) is used locally; config.c
                    // itself stays null.
                    logger = DefaultLogger(17)
                }
                val settings = config.e
                val firstList = config.a
                val secondList = config.b
                // flag becomes true only when config.d is ta.j_2.OkHttp. That one value goes to
                // all four registrations and also gates the extra plugin below.
                if (config.d == ta.j_2.OkHttp) {
                    flag = true
                }
                pluginBuilder.a(ta.F_2.e, ta.l_2(flag, logger, firstList, secondList, settings, pluginBuilder, null))
                pluginBuilder.a(ta.F_2.c, ta.l_2(flag, logger, secondList, settings, pluginBuilder, null))
                pluginBuilder.a(ta.F_2.d, ta.m_2(flag, settings, secondList, null))
                pluginBuilder.a(ta.F_2.b, ta.n_2(flag, settings, null))
                // The extra plugin is set up only when flag is false and settings.c is true.
                if (!flag && settings.c) {
                    val clientPlugin = ua.i_2.a
                    val pluginConfig = (clientPlugin.b as yb.a_2).invoke()
                    val prepared = pluginConfig as ua.d_2
                    // The new config's b field gets a PluginSetupBlock(28), so it holds the
                    // branch-28 predicate.
                    prepared.b = PluginSetupBlock(28)
                    prepared.a = ta.x_2(settings, null)
                    val pluginBody = clientPlugin.c as yb.f_2
                    val pluginKey = clientPlugin.d as Ma.a_2
                    // Installs onto pluginBuilder.a, not onto pluginBuilder itself.
                    clientPlugin.e(qa.d_2(pluginKey, pluginConfig, pluginBody), pluginBuilder.a)
                }
                return unit
            }
            28 -> {
                val message = input as ka.f_2
                // Returns the negation of pa.s_2.b applied to message.e().
                return !pa.s_2.b(message.e())
            }
            else -> {
                val pluginBuilder = input as qa.b_2
                // Reads a and b from a ua.d_2. A config prepared in branch 27 carries the
                // branch-28 predicate in b, and this branch passes b on as filter.
                val config = pluginBuilder.b as ua.d_2
                val handler = config.a
                val filter = config.b
                pluginBuilder.a(ua.b_2.a, ua.h_2(filter, pluginBuilder, handler as yb.h_2, null))
                return unit
            }
        }
    }
}
