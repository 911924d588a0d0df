package app.ui.compose

import A1.y_2
import B0.g0_2
import B0.p0_2
import B0.r_2
import N0.o_2
import O3.D_2
import Oc.n_2
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.android.gms.ads.MobileAds
import com.inmobi.compliance.InMobiPrivacyCompliance
import app.ui.common.c_2
import g0.q0_2
import ads.sdk.E1_2
import ads.sdk.F4_2
import ads.sdk.J2_2
import ads.sdk.L1_2
import ads.sdk.d2_2
import ads.sdk.h5_2
import ads.sdk.r1_2
import l1.j_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.camera.ui.u_2
import app.text2.P_2
import app.ui.lambda.I_2
import app.ui.lambda.K_2
import app.ui.lambda.i3_2
import app.ui.lambda.t1_2

/**
 * Balance panel composable, data-use consent registration, ad request parameters,
 * char-tree construction and index checks.
 */
object AppUtils {

    /**
     * Paged list with its error, loading and empty states, followed by the coin and voice balance row.
     */
    fun balanceHistoryPanel(
        items: P3.c_2,
        owner: Nb.o0_2,
        controller: nf.c_2,
        selectionState: p0_2,
        host: Kb.F_2,
        dialogState: p0_2,
        scope: Bh.Q_2,
        onAction: () -> Unit,
        viewModel: mf.o_2,
        composer: r_2,
        changed: Int
    ) {
        composer.startRestartGroup(706048848)
        // Flags recording which parameters changed since the last composition
        var dirty: Int
        // When the caller has not flagged items (bits 0x6 clear), items is checked here, and bit 8
        // picks which of the two comparisons is used. A result of 4 marks items as changed and 2
        // as unchanged; the same pattern is used for selectionState (2048/1024) and viewModel
        // (67108864/33554432).
        if ((changed and 6) == 0) {
            val itemsChanged = if ((changed and 8) == 0) composer.changed(items) else composer.changedInstance(items)
            dirty = (if (itemsChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(selectionState)) 2048 else 1024)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(viewModel)) 67108864 else 33554432)
        }
        // Skips the body only when dirty has 0x2 (items unchanged), 0x400 (selectionState
        // unchanged) and 0x2000000 (viewModel unchanged) set, 0x1 clear, and composer.C() allows
        // it. For example, 0x2000402 equals 33555458, so the body is skipped.
        if ((0x2000403 and dirty) == 33555458 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val balance = a7.b_2.C(viewModel.b.G(), composer, 0)
            // Each Y(...) group must be closed by a matching p(false), and each c0() node by
            // p(true). Adding or removing a branch without keeping these balanced breaks the
            // composition's slot order.
            composer.startReplaceGroup(1849434622)
            val rememberedIndex = composer.rememberedValue()
            val empty = B0.k.a
            // The selected index starts at -1 when the slot still holds the empty marker.
            val selectedIndex = (if (rememberedIndex === empty) pc.s_2.d(-1, composer) else rememberedIndex) as g0_2<Any?>
            composer.endReplaceGroup()
            val modifier = o_2.b
            val verticalArrangement = g0.l_2.b
            val columnPolicy = g0.x_2.a(verticalArrangement, N0.c_2.m, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = N0.a_2.d(composer, modifier)
            val nodeFactory = j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = j_2.f
            B0.b_2.A(composer, columnPolicy, setPolicy)
            val setLocals = j_2.e
            B0.b_2.A(composer, columnLocals, setLocals)
            val setHash = j_2.g
            // The node's hash is written only on first insertion or when the stored value differs
            // from the current one.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                Y.a_2.s(columnHash, composer, columnHash, setHash)
            }
            val setModifier = j_2.d
            B0.b_2.A(composer, columnModifier, setModifier)

            // Box holding the list and its state messages
            val boxPolicy = g0.q_2.d(N0.c_2.e, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = N0.a_2.d(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, boxPolicy, setPolicy)
            B0.b_2.A(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                Y.a_2.s(boxHash, composer, boxHash, setHash)
            }
            B0.b_2.A(composer, boxModifier, setModifier)
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val listModifier = androidx.compose.foundation.layout.c_2.f(fillWidth, 172f)
            val centerAlignment = N0.c_2.k
            composer.startReplaceGroup(-1746271574)
            val itemsFlags = dirty and 0xe
            // The list content lambda is rebuilt when selectionState is flagged changed (0x1c00
            // bits equal 2048) or items changed. Otherwise the remembered lambda is reused, so the
            // lambda captures selectedIndex only when it is first built.
            val listInvalid = ((dirty and 0x1c00) == 2048) or
                !(itemsFlags != 4 && ((dirty and 8) == 0 || !composer.changedInstance(items)))
            var listContent = composer.rememberedValue()
            if (listInvalid || listContent === empty) {
                listContent = sh.L_2(items, selectionState, selectedIndex, 1)
                composer.updateRememberedValue(listContent)
            }
            @Suppress("UNCHECKED_CAST")
            val content = listContent as Function1<Any?, Unit>
            composer.endReplaceGroup()
            V9.Q_2.c(listModifier, null, null, false, null, centerAlignment, null, false, null, content, composer, 196614, 478)

            // Error state: message and a clickable text that triggers the retry action
            composer.startReplaceGroup(-636581691)
            // The error column lays out over the list inside the same box, not below it.
            if (items.loadState.refresh is D_2) {
                val errorPolicy = g0.x_2.a(verticalArrangement, N0.c_2.n, composer, 48)
                val errorHash = composer.compoundKeyHash
                val errorLocals = composer.currentCompositionLocalMap
                val errorModifier = N0.a_2.d(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                B0.b_2.A(composer, errorPolicy, setPolicy)
                B0.b_2.A(composer, errorLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != errorHash) {
                    Y.a_2.s(errorHash, composer, errorHash, setHash)
                }
                B0.b_2.A(composer, errorModifier, setModifier)
                val errorText = Q8.l_2.a0.d(composer)
                val errorAlign = H1.k(3)
                val errorTypography = w1.v_2.d(composer)
                val colorsLocal = K_2.a
                val errorColor = (composer.consume(colorsLocal) as I_2).onBackground
                i3_2.b(errorText, null, 0L, 0L, null, null, null, 0L, null, errorAlign, 0L, 0, false, 0, 0, null,
                    P_2.a(errorTypography.bodyMedium, errorColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                    composer, 0, 0, 65022)
                g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                composer.startReplaceGroup(1849434622)
                val rememberedInteraction = composer.rememberedValue()
                val interactionSource =
                    (if (rememberedInteraction === empty) Y.a_2.k(composer) else rememberedInteraction) as e0.k
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                // Keyed only on items, so the retry lambda is recreated just when items is flagged
                // changed or the slot is still empty.
                val retryInvalid = !(itemsFlags != 4 && ((dirty and 8) == 0 || !composer.changedInstance(items)))
                var retryAction = composer.rememberedValue()
                if (retryInvalid || retryAction === empty) {
                    retryAction = Nf.i_2(items, 3)
                    composer.updateRememberedValue(retryAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onRetry = retryAction as () -> Unit
                composer.endReplaceGroup()
                val retryModifier =
                    androidx.compose.foundation.a_2.f(modifier, interactionSource, null, false, null, onRetry, 28)
                val retryText = Q8.l_2.L0.d(composer)
                val retryTypography = w1.v_2.d(composer)
                val retryWeight = y_2.m
                val accentColor = (composer.consume(colorsLocal) as I_2).primary
                val retryStyle = P_2.a(retryTypography.titleMedium, accentColor, 0L, retryWeight, null, null, 0L, null, 0, 0, 0L,
                    null, null, 16777210)
                i3_2.b(retryText, retryModifier, 0L, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null,
                    retryStyle, composer, 0, 0, 65020)
                composer.endNode()
            }
            composer.endReplaceGroup()

            // Loading state
            composer.startReplaceGroup(-636543898)
            if (items.loadState.refresh is O3.E_2) {
                t1_2.c(0.0f, 0, 0, 31, 0L, 0L, composer, null)
            }
            composer.endReplaceGroup()

            // Empty state
            composer.startReplaceGroup(-636539510)
            // The empty message shows only when the state is F_2 and no item has been loaded. An
            // F_2 state that has items shows just the list.
            if (items.loadState.refresh is O3.F_2 && items.itemCount == 0) {
                val emptyText = Q8.l_2.V3.d(composer)
                val emptyAlign = H1.k(3)
                val emptyTypography = w1.v_2.d(composer)
                val emptyColor = (composer.consume(K_2.a) as I_2).onBackground
                i3_2.b(emptyText, null, 0L, 0L, null, null, null, 0L, null, emptyAlign, 0L, 0, false, 0, 0, null,
                    P_2.a(emptyTypography.titleLarge, emptyColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                    composer, 0, 0, 65022)
            }
            composer.endReplaceGroup()
            composer.endNode()

            // Divider line under the list
            val dividerModifier = androidx.compose.foundation.layout.c_2.f(fillWidth, 1f)
            val colors = K_2.a
            g0.f_2.d(composer, androidx.compose.foundation.a_2.c(dividerModifier, (composer.consume(colors) as I_2).onBackground, U0.M_2.a))
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))

            // Balance row: coin count and voice count
            val rowPolicy = q0_2.a(g0.l_2.a, centerAlignment, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = N0.a_2.d(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, rowPolicy, setPolicy)
            B0.b_2.A(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                Y.a_2.s(rowHash, composer, rowHash, setHash)
            }
            B0.b_2.A(composer, rowModifier, setModifier)
            val spacing = 16f
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
            val label = A2.a_2.m(Q8.l_2.I6.d(composer), ": ")
            val labelAlign = H1.k(3)
            val labelTypography = w1.v_2.d(composer)
            val labelColor = (composer.consume(colors) as I_2).onBackground
            i3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, labelAlign, 0L, 0, false, 0, 0, null,
                P_2.a(labelTypography.bodySmall, labelColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                composer, 0, 0, 65022)
            val iconSize = 14f
            val coinModifier = androidx.compose.foundation.layout.c_2.j(modifier, iconSize)
            Nc.b_2.e(n_2.b(vd.d_2.b(), composer, 0), "coin", coinModifier, null, null, 0.0f, null, composer, 432, 120)
            // The coin count is converted to Int before being formatted with the " × " separator.
            val coinCount = E1_2.g((balance.value as Re.i_2).b.toInt(), " \u00d7 ")
            val coinAlign = H1.k(3)
            val coinTypography = w1.v_2.d(composer)
            val coinColor = (composer.consume(colors) as I_2).onBackground
            i3_2.b(coinCount, null, 0L, 0L, null, null, null, 0L, null, coinAlign, 0L, 0, false, 0, 0, null,
                P_2.a(coinTypography.bodySmall, coinColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                composer, 0, 0, 65022)
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
            val voiceColor = (composer.consume(colors) as I_2).onBackground
            val voiceTint = U0.l_2(voiceColor, 5)
            val voiceModifier = androidx.compose.foundation.layout.c_2.j(modifier, iconSize)
            Nc.b_2.e(n_2.b(vd.i_2.p0.value as Oc.e_2, composer, 0), "voice", voiceModifier, null, null, 0.0f,
                voiceTint, composer, 432, 56)
            val voiceCount = u_2.c((balance.value as Re.i_2).o.a, " \u00d7 ", " ")
            val voiceAlign = H1.k(3)
            val voiceTypography = w1.v_2.d(composer)
            val voiceTextColor = (composer.consume(colors) as I_2).onBackground
            i3_2.b(voiceCount, null, 0L, 0L, null, null, null, 0L, null, voiceAlign, 0L, 0, false, 0, 0, null,
                P_2.a(voiceTypography.bodySmall, voiceTextColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                composer, 0, 0, 65022)
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
            composer.endNode()
            K5.a_2.s(modifier, spacing, composer, true)
        }
        // Lets the composition call this function again with the same arguments
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(app.balance.M_2(items, owner, controller, selectionState, host, dialogState, scope, onAction,
                viewModel, changed, 1))
        }
    }

    /**
     * Добавляет согласие на использование данных для указанного стандарта приватности.
     *
     * @param context Контекст приложения
     * @param consent Объект согласия, представляющий стандарт приватности
     */
    fun addDataUseConsent(context: Context, consent: l5.e_2) {
        val sdk = h5_2.b
        // If initialization still leaves the SDK uninitialized, the method returns without logging
        // or storing anything.
        if (!sdk.b()) {
            // Инициализируем SDK, если он еще не инициализирован
            sdk.a(context)
        }

        // Проверяем, инициализирован ли SDK
        if (sdk.b()) {
            val session = ((sdk.a.f.value as J2_2).a.value as L1_2).a

            // Проверяем, что стандарт приватности не пустой
            if (consent.b == null || consent.b!!.isEmpty()) {
                // Logging a failure event
                try {
                    session.a_6(
                        r1_2(
                            d2_2.PERSISTENCE_ERROR,
                            "",
                            "",
                            "",
                            null,
                            48,
                            1
                        )
                    )
                } catch (e: Exception) {
                    // Ошибку логирования игнорируем
                }
                F4_2.k("addDataUseConsent failed", null)
                return
            }

            // Проверка на корректность приводимого типа согласия
            if (consent !is l5.d_2 && consent !is l5.a_2 && consent !is l5.b_2 &&
                consent !is l5.f_2 && consent !is l5.c_2
            ) {
                // Логируем событие ошибки подклассирования
                try {
                    session.a_6(
                        r1_2(
                            d2_2.SUBCLASSING_ERROR,
                            consent.javaClass.name,
                            "",
                            "",
                            16
                        )
                    )
                } catch (e: Exception) {
                    // Ошибку логирования игнорируем
                }
                F4_2.m("Attempt to addDataUseConsent. Context and DataUseConsent cannot be null.")
                return
            }

            // Добавляем согласие о стандарте приватности
            val privacyStandards = session.a
            F4_2.i(
                "Added privacy standard: " + consent.b + " with consent: " + consent.d(),
                null
            )
            @Suppress("UNCHECKED_CAST")
            val standards = privacyStandards.b as HashMap<String?, l5.e_2>
            // The map is keyed by standard name, so adding a standard again replaces its earlier
            // consent.
            standards[consent.b] = consent
            val sp = privacyStandards.c as SharedPreferences?
            if (sp != null) {
                // Сохраняем стандарт приватности в SharedPreferences
                val standardsArray = JSONArray()
                // The whole map is rewritten on every call, not just the new entry, and apply()
                // writes asynchronously.
                for (standard in standards.values) {
                    val standardJson = JSONObject()
                    try {
                        standardJson.put("privacyStandard", standard.b)
                        standardJson.put("consent", standard.d())
                    } catch (e: JSONException) {
                        // If put fails, the partly filled object is still added to the array.
                        e.printStackTrace()
                    }
                    standardsArray.put(standardJson)
                }
                sp.edit().putString("privacy_standards", standardsArray.toString()).apply()
            }
        }
    }

    /**
     * Строит char-tree (префиксное дерево) по списку записей
     *
     * @param from Список записей
     * @param areaCodeValue Функция, возвращающая длину записи
     * @param codeValueAt Функция для получения символа записи на указанной позиции
     */
    fun <T> buildCharTree(
        from: List<T>,
        areaCodeValue: Function1<T, Int>,
        codeValueAt: Function2<T, Int, Char>
    ): G7.f_2 {
        // Определяем максимальную глубину дерева
        val maxLevel = from.maxByOrNull(areaCodeValue)?.let(areaCodeValue)
            ?: throw NoSuchElementException("Unable to build char tree from an empty list")

        // Проверяем, что нет пустых записей
        for (areaCodeValue1 in from) {
            // A zero-length entry would reach codeValueAt at position 0 and could never end at a
            // node, so it is rejected with IllegalArgumentException.
            require(areaCodeValue(areaCodeValue1) != 0) { "There should be no empty entries" }
        }

        // Создаем дерево на основе записей.
        val root = ArrayList<Fa.a_2<T>>()
        appendThreeByteCharTree(root, from, maxLevel, 0, areaCodeValue, codeValueAt)
        root.trimToSize()
        Fa.a_2<T>('\u0000', emptyList(), root)

        return G7.f_2(9)
    }

    /**
     * Рекурсивно строит ветки char-tree для заданной группы
     *
     * @param group Список, в который добавляются узлы
     * @param entries Записи, относящиеся к этому узлу
     * @param maxLevel Максимальная длина записей
     * @param level Текущий уровень иерархии
     * @param areaCodeValue Функция, возвращающая длину записи
     * @param codeValueAt Функция для извлечения символа записи на указанной позиции
     */
    fun <T> appendThreeByteCharTree(
        group: ArrayList<Fa.a_2<T>>,
        entries: List<T>,
        maxLevel: Int,
        level: Int,
        areaCodeValue: Function1<T, Int>,
        codeValueAt: Function2<T, Int, Char>
    ) {
        // Группируем записи по символу на текущем уровне
        val entriesByAreaCode = entries.groupBy { codeValueAt(it, level) }

        // Для каждой группы создаём узел.
        for ((key, value) in entriesByAreaCode) {
            val newLevel = level + 1

            // Рекурсивно формируем дочерние узлы для текущей группы значений
            val children = ArrayList<Fa.a_2<T>>()
            // Only entries longer than newLevel go deeper, so codeValueAt is never asked for a
            // position at or past an entry's length. Recursion depth equals the longest entry
            // length.
            appendThreeByteCharTree(
                children, value.filter { areaCodeValue(it) > newLevel }, maxLevel, newLevel,
                areaCodeValue, codeValueAt
            )
            // The list is trimmed only after the recursion has finished filling it.
            children.trimToSize()

            // Формируем записи, относящиеся только к текущему узлу
            val entriesForNode = value.filter { areaCodeValue(it) == newLevel }

            // Создаем новый узел дерева и добавляем его в группу
            val charValue = key
            group.add(Fa.a_2(charValue, entriesForNode, children))
        }
    }

    /**
     * Создаёт и возвращает параметры для рекламного запроса, включая информацию о согласии пользователя и типе рекламы.
     *
     * @param context The context.
     * @param adType  The type of the ad.
     * @param params  The request paramss containing consent information.
     * @return The map of consents and their values.
     */
    fun buildRequestParams(
        context: Context,
        adType: String?,
        params: Bundle?
    ): d8.d_2 {
        val paramsMap = HashMap<String?, String?>()
        if (params != null && params.keySet() != null) {
            for (key in params.keySet()) {
                // Any key containing this name is dropped from the bundle copy. The US privacy
                // string is taken from preferences instead and goes to InMobi, not into the map.
                if (!key.contains("IABUSPrivacy_String")) {
                    // Bundle.getString returns null for non-string values, so such keys are kept
                    // with a null value.
                    paramsMap[key] = params.getString(key)
                }
            }
        }

        val sharedpreferences = context.getSharedPreferences(
            "NonNullPackage", Context.MODE_PRIVATE
        )
        // When no string is stored, InMobi's US privacy setting is left untouched.
        val iabUS = sharedpreferences.getString(
            "IABUSPrivacy_String", null
        )
        if (iabUS != null) {
            InMobiPrivacyCompliance.setUSPrivacyString(iabUS)
        }

        // AdType
        paramsMap.put("tp", adType)

        // Ad sdk version
        paramsMap.put("tp-ver", MobileAds.getVersion().toString())

        // Tag for Child Directed Treatment / COPPA
        if (MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment() == 1) {
            paramsMap.put("coppa", "1")
        } else {
            paramsMap.put("coppa", "0")
        }

        return d8.d_2(paramsMap)
    }

    /**
     * Bound check for a range.
     *
     * @param start Range start.
     * @param end   Range end.
     * @param size  Range size.
     */
    fun checkStartEndIndex(start: Int, end: Int, size: Int) {
        // Valid when 0 <= start <= end <= size. For example, start 2, end 2, size 2 passes as an
        // empty range at the end.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size)
                    badPositionIndexMessage(start, size, "start index")
                else if (end < 0 || end > size)
                    badPositionIndexMessage(end, size, "end index")
                else
                    c_2.w(
                        "end index (%s) must not be less than start index (%s)",
                        end, start
                    )
            )
        }
    }

    /**
     * Bound check for an index.
     *
     * @param index Index to check.
     * @param size  Range size.
     */
    fun checkElementIndex(index: Int, size: Int) {
        // Valid indices are 0 to size-1, so a size of 0 rejects every index. For example, index 3
        // with size 3 fails.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                if (index < 0) {
                    c_2.w("%s (%s) must not be negative", "index", index)
                } else {
                    // With a negative size and a non-negative index, this throws
                    // IllegalArgumentException rather than IndexOutOfBoundsException.
                    require(size >= 0) { "negative size: $size" }
                    c_2.w("%s (%s) must be less than size (%s)", "index", index, size)
                }
            )
        }
    }
}
