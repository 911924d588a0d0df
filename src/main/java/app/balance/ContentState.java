/*
 * Holds the state behind a store bottom sheet: Compose MutableState values, MutableStateFlows,
 * lazily created dependencies and a renderContent that draws the sheet. updateState has to run
 * first, because it stores the tab number, callback and loading flag and then sets visibleFlow to
 * true. Until then renderContent draws nothing and only re-registers itself. Once the flow is
 * visible, renderContent remembers a coroutine scope and passes StartLoadingJobsSuspend to
 * B0.b_2.f keyed on the visible value. It then collects the four top-bar flows as paging items and
 * hands them, with the scope, to NearbyContent inside the sheet.
 */
package app.balance;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import Nb.b0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import g0.A0_2;

import java.util.WeakHashMap;

import m1.k0_2;

import androidx.compose.material3.SheetState;

public final class ContentState implements org.koin.core.component.KoinComponent {
    /**
     * Null until updateState stores the action passed to it. getGoToReward returns whatever is
     * stored here, including null.
     */
    public kotlin.jvm.functions.Function0 callback;
    /**
     * Starts false, and updateState is the only code here that writes it. renderContent draws
     * nothing while it is false, and StartLoadingJobsSuspend checks it before launching any
     * loader.
     */
    public final MutableStateFlow visibleFlow;
    /**
     * Each ...Lazy field holds what h8.d_2.F returns for synchronized mode and a
     * ContentStateInjector numbered 13 to 19. The getters and ItemsLoadSuspend cast these fields
     * to kotlin.Lazy of specific types, so changing an index changes what those casts receive and
     * can fail them at run time.
     */
    public final Object retryStoreLazy;
    public final Object sessionStoreLazy;
    public final Object storeDetailLazy;
    public final Object storeFilterJobLazy;
    public final Object storeSortViewModelLazy;
    public final Object storeSearchViewModelLazy;
    public final MutableState isRefreshing$delegate;
    /**
     * Starts null. ClearStateSuspend writes null back into it.
     */
    public final MutableState loadFailedState;
    /**
     * Holds the loading flag from the latest updateState call.
     */
    public final MutableState showSetupWizard$delegate;
    /**
     * Starts at 0 and takes the tab number from updateState. getInitialTab returns this same
     * object, so a write through either name is seen through both.
     */
    public final MutableState blocked$delegate;
    /**
     * Each of the four flows starts with its own O3.y_2.b() value. renderContent turns each one
     * into LazyPagingItems in the order 1 to 4.
     */
    public final MutableStateFlow topBar1Flow;
    public final MutableStateFlow topBar2Flow;
    public final MutableStateFlow topBar3Flow;
    public final MutableStateFlow topBar4Flow;
    /**
     * Starts as an empty string. getCode hands out this same state object.
     */
    public final MutableState searchText;
    /**
     * Starts false. getSelection returns this same object.
     */
    public final MutableState<Boolean> isPurchasing;
    /**
     * Starts null, meaning no pack is picked yet. getSelectedPlan returns this same object.
     */
    public final MutableState<store.model.StoreItemsDataModel> selectedReward;
    public final MutableStateFlow purchaseResult;
    public final MutableState<java.util.List> pendingPayment;
    /**
     * KoinJavaComponent.inject returns a kotlin.Lazy, so the instance is looked up in Koin on the
     * first getValue call and not in the constructor.
     */
    public final kotlin.Lazy<app.chat.Repository> cardRepository;
    public final kotlin.Lazy<app.chat.ThreadRepository> pinPlanRepository;
    public final MutableState currentPin;

    public ContentState() {
        Boolean bool = Boolean.FALSE;
        this.visibleFlow = b0_2.c(bool);
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
        this.retryStoreLazy = h8.d_2.F(mode, new ContentStateInjector(this, 13));
        this.sessionStoreLazy = h8.d_2.F(mode, new ContentStateInjector(this, 14));
        this.storeDetailLazy = h8.d_2.F(mode, new ContentStateInjector(this, 15));
        this.storeFilterJobLazy = h8.d_2.F(mode, new ContentStateInjector(this, 16));
        this.storeSortViewModelLazy = h8.d_2.F(mode, new ContentStateInjector(this, 17));
        h8.d_2.F(mode, new ContentStateInjector(this, 18));
        this.storeSearchViewModelLazy = h8.d_2.F(mode, new ContentStateInjector(this, 19));
        this.isRefreshing$delegate = B0.b_2.v(bool);
        this.loadFailedState = B0.b_2.v(null);
        this.showSetupWizard$delegate = B0.b_2.v(bool);
        this.blocked$delegate = B0.b_2.v(0);
        this.topBar1Flow = b0_2.c(O3.y_2.b());
        this.topBar2Flow = b0_2.c(O3.y_2.b());
        this.topBar3Flow = b0_2.c(O3.y_2.b());
        this.topBar4Flow = b0_2.c(O3.y_2.b());
        this.searchText = B0.b_2.v("");
        this.isPurchasing = B0.b_2.v(bool);
        this.selectedReward = B0.b_2.v(null);
        this.purchaseResult = b0_2.c(bool);
        this.pendingPayment = B0.b_2.v(kotlin.collections.CollectionsKt.emptyList());
        this.cardRepository = org.koin.java.KoinJavaComponent.inject(app.chat.Repository.class);
        this.pinPlanRepository = org.koin.java.KoinJavaComponent.inject(app.chat.ThreadRepository.class);
        this.currentPin = B0.b_2.v(null);
    }

    // The store sheet's content (NearbyContent 1) and buy button (DeferredAction2 10) read these
    // under other names: the tab updateState opens on, the go-to-rewards callback, the code tab's
    // text, the picked pack and the running purchase, and the lookups' stores.
    public final MutableState getInitialTab() {
        return this.blocked$delegate;
    }

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getGoToReward() {
        return this.callback;
    }

    public final MutableState getCode() {
        return this.searchText;
    }

    public final MutableState<store.model.StoreItemsDataModel> getSelectedPlan() {
        return this.selectedReward;
    }

    public final MutableState<Boolean> getSelection() {
        return this.isPurchasing;
    }

    public final Object getCatalog() {
        return this.retryStoreLazy;
    }

    public final kotlin.Lazy<app.actions.SnackbarState> getSnackbar() {
        return (kotlin.Lazy<app.actions.SnackbarState>) this.storeFilterJobLazy;
    }

    public final kotlin.Lazy<app.download.SessionDataSource> getAccounts() {
        return (kotlin.Lazy<app.download.SessionDataSource>) this.storeSortViewModelLazy;
    }

    public final kotlin.Lazy<app.download.SessionDataSource> getWallet() {
        // Returns the same field as getAccounts, so both names share one Lazy and one
        // SessionDataSource.
        return getAccounts();
    }

    public final kotlinx.coroutines.flow.StateFlow getProfile() {
        // Forces the lazy on the first call. Each call then reads store.getState() again, and the
        // caller gets the StateFlow itself rather than a snapshot of its value.
        return getAccounts().getValue().store.getState();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // Every Koin lookup for this component goes through the global context, whose get() fails
        // if Koin has not been started.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public final void renderContent(int changed, androidx.compose.runtime.Composer composer) {
        // The bit test decides whether the body can be skipped. If changed is 0 and this instance
        // is unchanged, the flags become 2, (2 & 3) == 2 holds, and a skipping composer skips the
        // body. If this instance changed, the flags become 4, (4 & 3) is 0, and the body runs.
        composer.startRestartGroup(543452235);
        if ((((changed & 6) == 0 ? (composer.changedInstance(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableStateFlow visible = this.visibleFlow;
            // Reads visibleFlow through a7.b_2.C. While the value is false, the group is closed at
            // once and ContentRecomposeAction kind 0 is registered, so a later recomposition
            // enters this method again.
            if (!(Boolean) a7.b_2.C(visible, composer, 0).getValue()) {
                ScopeUpdateScope recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new ContentRecomposeAction(this, changed, 0));
                }
                return;
            }
            // The scope from B0.b_2.n is stored in the composer the first time, when the slot
            // still holds the B0.k.a sentinel. Later passes reuse it, so every job started in it
            // shares one scope across recompositions.
            Object scopeValue = composer.rememberedValue();
            java.lang.Object empty = B0.k.a;
            if (scopeValue == empty) {
                scopeValue = B0.b_2.n(composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            Object visibleValue = visible.getValue();
            composer.startReplaceGroup(-1633490746);
            // The effect block is rebuilt only when this object or the scope changes, or when the
            // slot is still the sentinel. Otherwise the remembered StartLoadingJobsSuspend is
            // reused.
            boolean changedKeys = composer.changedInstance(this) | composer.changedInstance(scope);
            Object effect = composer.rememberedValue();
            if (changedKeys || effect == empty) {
                effect = new StartLoadingJobsSuspend(this, scope, null);
                composer.updateRememberedValue(effect);
            }
            kotlin.jvm.functions.Function2 effectBlock = (kotlin.jvm.functions.Function2) effect;
            composer.endReplaceGroup();
            B0.b_2.f(composer, visibleValue, effectBlock);
            androidx.paging.compose.LazyPagingItems topBar1Items = V9.Q_2.A(this.topBar1Flow, composer);
            androidx.paging.compose.LazyPagingItems topBar2Items = V9.Q_2.A(this.topBar2Flow, composer);
            androidx.paging.compose.LazyPagingItems topBar3Items = V9.Q_2.A(this.topBar3Flow, composer);
            androidx.paging.compose.LazyPagingItems topBar4Items = V9.Q_2.A(this.topBar4Flow, composer);
            SheetState sheetState = T0_2.f(true, composer, 6, 2);
            composer.startReplaceGroup(2078916307);
            WeakHashMap weakCache = A0_2.v;
            // Converts the bottom window inset with the current Density and passes the result to
            // d1.c_2.e0.
            A0_2 insets = g0.e_2.e(composer);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(k0_2.h);
            d1.c_2.e0(insets.k.getBottom(density), composer);
            composer.endReplaceGroup();
            app.appearance.BreakpointWidth2 windowSize = app.slider.SliderComposables.INSTANCE.pickIndicatorByWidth(composer, 0);
            int sheetWidth;
            // Exactly four window size types are handled and any other throws. Compact and Medium give
            // 280, while Expanded and Large give 380.
            if (!(windowSize instanceof app.appearance.CompactWindowSize) && !(windowSize instanceof app.appearance.MediumWindowSize)) {
                if (!(windowSize instanceof app.appearance.ExpandedWindowSize) && !(windowSize instanceof app.appearance.LargeWindowSize)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                sheetWidth = 380;
            } else {
                sheetWidth = 280;
            }
            float width = sheetWidth;
            app.appearance.BreakpointWidth2 currentWindowSize = app.slider.SliderComposables.INSTANCE.pickIndicatorByWidth(composer, 0);
            // Only Large gets the fixed width, which is 380. Medium, Compact and Expanded use the shared
            // modifier instead.
            androidx.compose.ui.Modifier modifier = !(currentWindowSize instanceof app.appearance.MediumWindowSize) && !(currentWindowSize instanceof app.appearance.CompactWindowSize) && !(currentWindowSize instanceof app.appearance.ExpandedWindowSize)
                    ? androidx.compose.foundation.layout.c_2.m(N0.o_2.b, width) : androidx.compose.foundation.layout.c_2.a;
            long containerColor = app.ui.lambda.ColorSchemeValues.surfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(app.ui.lambda.K_2.a));
            composer.startReplaceGroup(5004770);
            // The dismiss lambda e4.c_2(this, 22) is remembered and rebuilt only when this
            // instance changes, so the sheet receives the same object on each recomposition.
            boolean changedThis = composer.changedInstance(this);
            Object dismiss = composer.rememberedValue();
            if (changedThis || dismiss == empty) {
                dismiss = new e4.c_2(this, 22);
                composer.updateRememberedValue(dismiss);
            }
            kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) dismiss;
            composer.endReplaceGroup();
            // The sheet content is NearbyContent kind 1, given this state, the remembered scope
            // and the four paging lists in the order 1, scope, 2, 3, 4. Qf.c_2(this, 11) fills
            // another lambda slot of the sheet.
            T0_2.a(onDismissRequest, modifier, sheetState, 0.0F, null, containerColor, 0L, 0.0F, 0L, null, new Qf.c_2(this, 11), null,
                    J0.m_2.d(-1338108402, new app.gps.state.NearbyContent(this, topBar1Items, scope, topBar2Items, topBar3Items, topBar4Items, 1), composer), composer, 0, 384, 3032);
        }
        // The skipped path and the drawn path both end here and register ContentRecomposeAction
        // kind 1, so recomposition re-runs this method with the same changed flags.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContentRecomposeAction(this, changed, 1));
        }
    }

    /**
     * visibleFlow is set last. By the time renderContent sees true, the tab number, callback and
     * loading flag are already stored. A second call overwrites all three and leaves visibleFlow
     * true.
     */
    public final void updateState(int blocked, kotlin.jvm.functions.Function0 action, boolean loading) {
        Boolean loadingValue = loading;
        this.showSetupWizard$delegate.setValue(loadingValue);
        this.callback = action;
        Integer blockedValue = blocked;
        this.blocked$delegate.setValue(blockedValue);
        Boolean visible = Boolean.TRUE;
        MutableStateFlow flow = this.visibleFlow;
        flow.getClass();
        flow.setValue(visible);
    }
}
