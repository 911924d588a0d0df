/*
 * Draws three parts of the nearby screen from one function type, chosen by kind. Kind 0 draws a
 * header, a place grid with a banner model, an empty view and a loading indicator. Kind 1 draws a
 * reward sheet with a title, four tabs and a confirm button. Any other kind draws a panel for a
 * non-null item. The six untyped fields are cast differently for each kind, so callers must fill
 * them in the order their branch reads them. Callbacks are kept in remembered slots and rebuilt
 * only when their keys change, and canRedeem gates the sheet's confirm button.
 */
package app.gps.state

import A1.m
import A1.n
import B0.g0_2
import androidx.compose.ui.layout.e
import ads.AdBannerView
import callbacks.CloseAction
import callbacks.SizeCallback
import catalog.Catalog
import common.AppUtils
import app.ui.screen.UiHelpers
import core.LoadedState
import core.LoadingState
import core.Strings
import app.actions.DeferredAction2
import app.actions.SnackbarState
import grid.GridItemContent
import kotlinx.coroutines.CoroutineScope
import m1.k0_2
import panel.NearbyPanel
import panel.PanelItem
import places.PlaceList
import refresh.RefreshIndicatorContent
import repository.AccountRepository
import retry.RetryAction
import reward.Reward
import app.balance.ContentState
import sheet.TabSyncEffect
import tabrow.TabRowContent
import tabs.TabComposables
import app.text2.P_2
import app.ui.lambda.I_2
import app.ui.lambda.K_2
import app.ui.lambda.i3_2

/**
 * Compiled composable content of the nearby screen.
 *
 * [kind] 0 draws the pull-to-refresh list, 1 the reward bottom sheet and 2 the animated panel.
 */
class NearbyContent(
    val model: Any?,
    val status: Any?,
    val auxiliary: Any?,
    val resource: Any?,
    val action: Any?,
    val extra: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any {

    /**
     * Stores content as model, page as status, nearbyPanel as auxiliary, listener as resource,
     * onRetryClick as action and items as extra, with kind 2. This matches the order in which the
     * panel branch casts them back.
     */
    constructor(
        content: PanelItem?,
        nearbyPanel: NearbyPanel,
        listener: U0.n_2,
        onRetryClick: () -> Unit,
        items: List<*>,
        page: g0_2<Any?>,
    ) : this(content, page, nearbyPanel, listener, onRetryClick, items, 2)

    /**
     * Every kind returns Unit and scope is never read. composerArg must be the composer, and
     * changedArg must be a Number holding the change flags for kinds 0 and 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // empty is compared by identity with each remembered slot value. A match means the slot
        // holds nothing yet, so the value is built and stored with updateRememberedValue.
        val empty = B0.k.a
        when (kind) {
            0 -> {
                val composer = composerArg as B0.r_2
                val changed = (changedArg as Number).toInt()
                // When the masked flags equal 16 and the composer is skipping, the whole list body
                // is left as it was. Otherwise every node below is emitted again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = N0.o_2.b
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                    // Column node
                    val measurePolicy = g0.x_2.a(g0.l_2.b, N0.c_2.m, composer, 0)
                    val compositeKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = N0.a_2.d(composer, fillMaxSize)
                    val constructor = l1.j_2.b
                    // On first insertion createNode builds the column node, and on recomposition
                    // useNode reuses it. The measure policy, composition locals and modifier are
                    // then written into that node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                    B0.b_2.A(composer, localMap, l1.j_2.e)
                    val setCompositeKey = l1.j_2.g
                    // The composite key is written only when the node is new or the remembered key
                    // differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        Y.a_2.s(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    B0.b_2.A(composer, materialized, l1.j_2.d)
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    val padding = 16f
                    val padded = androidx.compose.foundation.layout.a_2.m(fillMaxWidth, padding, 8f)
                    composer.startReplaceGroup(5004770)
                    // SizeCallback has no key, so it is built once for this slot and then reused.
                    // It receives headerHeight, the same state whose value sets the empty view's
                    // top padding below.
                    var sizeCallback = composer.rememberedValue()
                    val headerHeight = auxiliary as g0_2<Int>
                    if (sizeCallback === empty) {
                        sizeCallback = SizeCallback(headerHeight, 28)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    val onSized = sizeCallback as (Any?) -> Unit
                    composer.endReplaceGroup()
                    val headerModifier = androidx.compose.ui.layout.a_2.e(padded, onSized)
                    d1.c_2.V(composer)
                    val title = Strings.nearbyTitle.d(composer)
                    val typography = w1.v_2.d(composer)
                    val titleColor = (composer.consume(K_2.a) as I_2).onBackground
                    val weight = A1.y_2.n
                    i3_2.b(
                        title, headerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(typography.titleMedium, titleColor, 0L, weight, null, null, 0L, null, 0, 0, 0L, null, null, 16777210),
                        composer, 48, 0, 65532,
                    )
                    // A2.a_2.d looks up the banner model when koinScope changes or the slot is
                    // empty. bannerModel is also a key of the grid content, so a different
                    // instance rebuilds the grid.
                    composer.startReplaceGroup(-1168520582)
                    val koinScope = Vc.a_2.a(composer)
                    composer.startReplaceGroup(-1633490746)
                    val scopeChanged = composer.changed(null) or composer.changed(koinScope)
                    val cachedModel = composer.rememberedValue()
                    val resolvedModel = if (scopeChanged || cachedModel === empty) {
                        A2.a_2.d(AdBannerView::class.java, koinScope, null, null, composer)
                    } else {
                        cachedModel
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    val bannerModel = resolvedModel as AdBannerView
                    val columns = j0.a_2(2)
                    composer.startReplaceGroup(-1224400529)
                    val places = model as PlaceList
                    // changed compares places, onItemClick and loadState with equals, while
                    // changedInstance compares accounts and bannerModel by identity. If any of
                    // these five keys differs, GridItemContent is rebuilt; a place list equal to
                    // the old one keeps the stored content.
                    val placesChanged = composer.changed(places)
                    val accounts = resource as AccountRepository
                    val changed1 = placesChanged or composer.changedInstance(accounts) or composer.changedInstance(bannerModel)
                    val onItemClick = action as (Any?) -> Unit
                    val changed2 = changed1 or composer.changed(onItemClick)
                    val loadState = status as g0_2<Any?>
                    val changed3 = changed2 or composer.changed(loadState)
                    var gridContent = composer.rememberedValue()
                    if (changed3 || gridContent === empty) {
                        gridContent = GridItemContent(places, loadState, accounts, bannerModel, onItemClick)
                        composer.updateRememberedValue(gridContent)
                    }
                    val content = gridContent as (Any?) -> Unit
                    composer.endReplaceGroup()
                    AppUtils.lazyGrid(columns, null, null, null, false, null, null, null, false, null, content, composer, 0, 0, 1022)
                    // endNode closes the column, so the empty view and the loading indicator are
                    // emitted as its siblings rather than inside it.
                    composer.endNode()
                    composer.startReplaceGroup(-2111055151)
                    val placeList = model as PlaceList
                    val size = placeList.items.size
                    val state = status as g0_2<Any?>
                    // Nothing was found after loading: show the empty view below the header
                    if (size == 0 && state.value is LoadedState) {
                        // The top padding is the header height passed through d1.c_2.e0, plus the
                        // same 16 used around the header. For a header height of 60 that is e0(60)
                        // + 16. The other three values passed are 0.
                        val emptyModifier = androidx.compose.foundation.layout.a_2.p(
                            modifier, 0f,
                            d1.c_2.e0((headerHeight.value as Number).toInt(), composer) + padding, 0f, 0f, 13,
                        )
                        val icon = NearbyComposables.emptyIcon
                        composer.startReplaceGroup(5004770)
                        val listChanged = composer.changed(placeList)
                        var retry = composer.rememberedValue()
                        // RetryAction is rebuilt only when placeList differs by equals; otherwise
                        // the stored action is reused.
                        if (listChanged || retry === empty) {
                            retry = RetryAction(placeList, 23)
                            composer.updateRememberedValue(retry)
                        }
                        val onRetry = retry as () -> Unit
                        composer.endReplaceGroup()
                        UiHelpers.emptyView(emptyModifier, model as PlaceList, null, icon, 20, onRetry, composer, 27648)
                    }
                    composer.endReplaceGroup()
                    // The refresh indicator is visible only while the load state holds a
                    // LoadingState. It receives that state and the extra callback.
                    TabComposables.animatedVisibility(
                        null, state.value is LoadingState, 0, 0, 0,
                        J0.m_2.d(-1959974364, RefreshIndicatorContent(state, extra as (Any?) -> Unit, 22), composer),
                        composer, 196608, 29,
                    )
                }
            }

            // In this branch, model is the ContentState and auxiliary is the CoroutineScope.
            // status, resource, action and extra are the P3.c_2 values for tabs 0 to 3, in that
            // order.
            1 -> {
                val composer = composerArg as B0.r_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = N0.o_2.b
                    // Column node
                    val measurePolicy = g0.x_2.a(g0.l_2.b, N0.c_2.m, composer, 0)
                    val compositeKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = N0.a_2.d(composer, modifier)
                    val constructor = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                    B0.b_2.A(composer, localMap, l1.j_2.e)
                    val setCompositeKey = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        Y.a_2.s(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    B0.b_2.A(composer, materialized, l1.j_2.d)
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(fillMaxWidth, 0f, 0f, 0f, 8f, 7)
                    d1.c_2.V(composer)
                    val title = Strings.sheetTitle.d(composer)
                    val typography = w1.v_2.d(composer)
                    val colorScheme = K_2.a
                    val titleColor = (composer.consume(colorScheme) as I_2).onBackground
                    val weight = A1.y_2.m
                    val titleStyle = P_2.a(typography.titleLarge, titleColor, 0L, weight, null, null, 0L, null, 0, 0, 0L, null, null, 16777210)
                    i3_2.b(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 48, 0, 65020,
                    )
                    composer.startReplaceGroup(1849434622)
                    var tabState = composer.rememberedValue()
                    val content = model as ContentState
                    // selectedTab is created once from content.initialTab and then kept, so a
                    // later change of initialTab does not move the selection. TabRowContent
                    // receives this same state.
                    if (tabState === empty) {
                        tabState = B0.b_2.v(content.initialTab.value)
                        composer.updateRememberedValue(tabState)
                    }
                    val selectedTab = tabState as g0_2<Int>
                    composer.endReplaceGroup()
                    d1.c_2.V(composer)
                    val firstTitle = Strings.firstTabTitle.d(composer)
                    d1.c_2.V(composer)
                    val secondTitle = Strings.secondTabTitle.d(composer)
                    d1.c_2.V(composer)
                    val thirdTitle = Strings.thirdTabTitle.d(composer)
                    d1.c_2.V(composer)
                    val codeTitle = Strings.codeTabTitle.d(composer)
                    // The title order matches the when below: indexes 0 to 2 are the first three
                    // tabs and 3 is the code tab.
                    val tabTitles = listOf(firstTitle, secondTitle, thirdTitle, codeTitle)
                    val indicatorColor = (composer.consume(colorScheme) as I_2).surfaceVariant
                    // This one scope is shared by the tab row, every tab and the confirm action.
                    val coroutineScope = auxiliary as CoroutineScope
                    b3_2.a(
                        (selectedTab.value as Number).toInt(), fillMaxWidth, indicatorColor, 0L, 0f, null, null,
                        J0.m_2.d(-1837884572, TabRowContent(tabTitles, selectedTab, coroutineScope, 15), composer),
                        composer, 12582960, 120,
                    )
                    // TabSyncEffect is rebuilt when content is a different instance. It is passed
                    // to B0.b_2.f together with the current tab value.
                    val tab = selectedTab.value
                    composer.startReplaceGroup(5004770)
                    val contentChanged = composer.changedInstance(content)
                    var effect = composer.rememberedValue()
                    if (contentChanged || effect === empty) {
                        effect = TabSyncEffect(content, null)
                        composer.updateRememberedValue(effect)
                    }
                    val onTabChanged = effect as (Any?, Any?) -> Any?
                    composer.endReplaceGroup()
                    B0.b_2.f(composer, tab, onTabChanged)
                    // Each tab sits in its own replace group, so switching tabs swaps whole
                    // groups. The Lazy catalog, snackbar and accounts are resolved each time the
                    // branch composes. An index outside 0 to 3 emits an empty group and no tab.
                    when ((selectedTab.value as Number).toInt()) {
                        0 -> {
                            composer.startReplaceGroup(-19522641)
                            val profile = content.profile
                            val catalog = (content.catalog as Lazy<*>).value as Catalog
                            val snackbar = (content.snackbar as Lazy<*>).value as SnackbarState
                            val goToReward = content.goToReward
                            val accounts = (content.accounts as Lazy<*>).value as AccountRepository
                            TabComposables.firstTab(
                                status as P3.c_2, profile, catalog, content.selectedReward, coroutineScope,
                                content.selection, snackbar, goToReward, accounts, composer, 8,
                            )
                            composer.endReplaceGroup()
                        }

                        1 -> {
                            composer.startReplaceGroup(-19038421)
                            val profile = content.profile
                            val catalog = (content.catalog as Lazy<*>).value as Catalog
                            val snackbar = (content.snackbar as Lazy<*>).value as SnackbarState
                            val goToReward = content.goToReward
                            val accounts = (content.accounts as Lazy<*>).value as AccountRepository
                            TabComposables.secondTab(
                                resource as P3.c_2, profile, catalog, content.selectedReward, coroutineScope,
                                content.selection, snackbar, goToReward, accounts, composer, 8,
                            )
                            composer.endReplaceGroup()
                        }

                        2 -> {
                            composer.startReplaceGroup(-18548311)
                            val profile = content.profile
                            val catalog = (content.catalog as Lazy<*>).value as Catalog
                            val snackbar = (content.snackbar as Lazy<*>).value as SnackbarState
                            val goToReward = content.goToReward
                            val accounts = (content.accounts as Lazy<*>).value as AccountRepository
                            TabComposables.thirdTab(
                                action as P3.c_2, profile, catalog, content.selectedReward, coroutineScope,
                                content.selection, snackbar, goToReward, accounts, composer, 8,
                            )
                            composer.endReplaceGroup()
                        }

                        3 -> {
                            composer.startReplaceGroup(-18052900)
                            // Only the code tab reads content.code, and it must be a non-null
                            // String.
                            val code = content.code.value as String
                            val catalog = (content.catalog as Lazy<*>).value as Catalog
                            val snackbar = (content.snackbar as Lazy<*>).value as SnackbarState
                            val goToReward = content.goToReward
                            val accounts = (content.accounts as Lazy<*>).value as AccountRepository
                            TabComposables.codeTab(
                                extra as P3.c_2, code, content.profile, catalog, content.selectedReward, coroutineScope,
                                content.selection, snackbar, goToReward, accounts, composer, 8,
                            )
                            composer.endReplaceGroup()
                        }

                        else -> {
                            composer.startReplaceGroup(-17571842)
                            composer.endReplaceGroup()
                        }
                    }
                    // On the code tab, the button is enabled only while the code is empty and
                    // canRedeem holds. For example, with the code ABC it stays disabled at any
                    // balance. On the other tabs the button depends on canRedeem alone.
                    val enabled = if ((selectedTab.value as Number).toInt() == 3) {
                        if ((content.code.value as CharSequence).length == 0) canRedeem(content) else false
                    } else {
                        canRedeem(content)
                    }
                    val selection = content.selection
                    composer.startReplaceGroup(-1746271574)
                    // selectedTab is the same remembered state object on every composition, so
                    // only content and coroutineScope are used as keys for DeferredAction2.
                    val confirmChanged = composer.changedInstance(content) or composer.changedInstance(coroutineScope)
                    var confirm = composer.rememberedValue()
                    if (confirmChanged || confirm === empty) {
                        confirm = DeferredAction2(content, selectedTab, coroutineScope)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    composer.endReplaceGroup()
                    TabComposables.confirmButton(selection, enabled, onConfirm, composer, 0)
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, Vertical.bottom.height(composer)))
                    // Closes the sheet column after the bottom spacer. The element built from
                    // insets.k and the density local is then emitted after the column.
                    composer.endNode()
                    composer.startReplaceGroup(2078916307)
                    val insets = g0.e_2.e(composer)
                    val density = composer.consume(k0_2.h) as J1.c_2
                    g0.f_2.d(composer, K5.a_2.c(insets.k, density, composer, false, modifier))
                }
            }

            else -> {
                val composer = composerArg as B0.r_2
                // This panel branch handles every kind other than 0 and 1. It never checks
                // changedArg for skipping, and it emits nothing while the item is null.
                val item = model as PanelItem?
                if (item != null) {
                    composer.startReplaceGroup(5004770)
                    val onClick = action as () -> Unit
                    val clickChanged = composer.changed(onClick)
                    var close = composer.rememberedValue()
                    // CloseAction wraps onClick and is rebuilt when onClick differs by equals.
                    if (clickChanged || close === empty) {
                        close = CloseAction(23, onClick)
                        composer.updateRememberedValue(close)
                    }
                    val onClose = close as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    val items = extra as List<*>
                    // The select action is rebuilt when items is a different instance or onClick
                    // changes. The page state taken from status is not a key.
                    val itemsChanged = composer.changedInstance(items) or composer.changed(onClick)
                    var select = composer.rememberedValue()
                    if (itemsChanged || select === empty) {
                        select = DeferredAction2(items, onClick, status as g0_2<Any?>, 11)
                        composer.updateRememberedValue(select)
                    }
                    val onSelect = select as () -> Unit
                    composer.endReplaceGroup()
                    val listener = resource as U0.n_2
                    (auxiliary as NearbyPanel).content(item, listener, onClose, onSelect, composer, 0)
                }
            }
        }
        return Unit
    }

    companion object {
        /** Whether the selected reward has a price that the account balance covers. */
        @JvmStatic
        fun canRedeem(content: ContentState): Boolean {
            // A null reward or a reward without a price gives false. The price is read through a
            // second read of selectedReward, and the comparison is inclusive: a price of 500 with
            // a balance of 500 gives true, and with 499 gives false.
            val reward = content.selectedReward.value as Reward?
            val price = reward?.price
            var result = false
            if (price != null) {
                val reward2 = content.selectedReward.value as Reward?
                val priceValue = reward2?.price ?: 0
                val accounts = (content.accounts as Lazy<*>).value as AccountRepository
                if (priceValue <= accounts.session.wallet().balance) {
                    result = true
                }
            }
            return result
        }
    }
}
