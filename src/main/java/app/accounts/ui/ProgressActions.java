/*
 * Runs coin-gated undo flows for a paged activity list, plus one pager step, behind a single
 * no-argument function. Kinds 0, 2 and 4 open a balance prompt through ChatFeatureState.show. They
 * pass an error text, the current balance, the configured undo cost, and a new ProgressActions of
 * the next kind (1, 3 or 5). When that follow-up is invoked, it dismisses the prompt, compares the
 * balance with the cost again, and emits either a ShowUndoDialog for the row at index or
 * NoneAction through the callback. The PagerState constructor fixes kind 6, which launches a
 * coroutine that either scrolls the pager or saves a tips counter.
 */
package app.accounts.ui;

import androidx.compose.runtime.MutableState;

import app.ads.settings.AdSettingsLoader;
import app.balance.ChatFeatureState;
import app.model.ActivityListDataModel;
import app.profile.ProfileRepository;
import app.tips.SaveTipsCounterCoroutine;
import app.tips.ScrollToNextPageCoroutine;

import activity.state.ActivityState;
import activity.state.NoneAction;
import activity.state.ShowUndoDialog;

import kotlin.Unit;

import res.Errors;

public final class ProgressActions implements kotlin.jvm.functions.Function0 {
    /**
     * The fields are typed Object because the two constructors store different types in them, and
     * each branch casts them back. With the seven-argument constructor, kind must be 0 to 5: any
     * other kind reaches the default branch, whose PagerState cast fails with ClassCastException.
     */
    public final Object store;
    public final Object state;
    public final Object layout;
    public final int index;
    public final Object callback;
    public final Object source;
    public final int kind;

    /**
     * Pager variant with kind forced to 6. It holds the pager in store, the coroutine scope in
     * state, the repository in layout, the SheetState in callback and the completion function in
     * source.
     */
    public ProgressActions(androidx.compose.foundation.pager.PagerState store, kotlinx.coroutines.CoroutineScope state, ProfileRepository layout, int index, androidx.compose.material3.SheetState callback, kotlin.jvm.functions.Function0 source) {
        this.kind = 6;
        this.store = store;
        this.state = state;
        this.layout = layout;
        this.index = index;
        this.callback = callback;
        this.source = source;
    }

    /**
     * List variant. It holds the feature state in store, the activity state in state, the settings
     * loader in layout, the action emitter in callback and the paged items in source. kind is
     * taken as given.
     */
    public ProgressActions(ChatFeatureState store, MutableState state, AdSettingsLoader layout, kotlin.jvm.functions.Function1 callback, app.paging.LazyPagingItems source, int index, int kind) {
        this.kind = kind;
        this.store = store;
        this.state = state;
        this.layout = layout;
        this.index = index;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                 // Kind 0 and its follow-up, kind 1, price the undo with undoDislikeCost. Kinds 2
                 // to 5 use undoLikeCost.
                 String code = Errors.BALANCE_LIMIT_A.text();
                 // The balance is read from the ActivityState held in state at click time, not at
                 // construction time.
                 double coins = ((ActivityState) ((MutableState) state).getValue()).profile.balance;
                 int max = ((AdSettingsLoader) layout).getSettings().getCoinCost().undoDislikeCost;
                 ((ChatFeatureState) store).show(false, code, coins, max, new ProgressActions((ChatFeatureState) store, (MutableState) state, (AdSettingsLoader) layout, (kotlin.jvm.functions.Function1) callback, (app.paging.LazyPagingItems) source, index, 1));
                 return Unit.INSTANCE;
            case 1:
                 ((ChatFeatureState) store).dismiss();
                 double coinsInner = ((ActivityState) ((MutableState) state).getValue()).profile.balance;
                 // The int cost is widened to double for the comparison, and equality passes. For
                 // example, a balance of 10 against a cost of 10 emits the dialog, while 9.5 emits
                 // NoneAction.
                 double maxInner = ((AdSettingsLoader) layout).getSettings().getCoinCost().undoDislikeCost;
                 kotlin.jvm.functions.Function1 emit = (kotlin.jvm.functions.Function1) callback;
                 if (coinsInner >= maxInner) {
                     // The row is fetched twice, once for its id and once for its view name. A
                     // null row or a null field becomes "" in the dialog arguments.
                     ActivityListDataModel userItem = (ActivityListDataModel) ((app.paging.LazyPagingItems) source).getItem(index);
                     String username = userItem != null ? userItem.getUserId() : null;
                     ActivityListDataModel viewItem = (ActivityListDataModel) ((app.paging.LazyPagingItems) source).getItem(index);
                     String viewName = viewItem != null ? viewItem.getViewName() : null;
                     String name = username != null ? username : "";
                     String view = viewName != null ? viewName : "";
                     // Dialog type 2 goes with the dislike cost. Kinds 3 and 5 emit types 1 and 3.
                     emit.invoke(new ShowUndoDialog(2, name, view));
                 } else {
                     emit.invoke(NoneAction.INSTANCE);
                 }
                 return Unit.INSTANCE;
            case 2:
                 String limitBCode = Errors.BALANCE_LIMIT_B.text();
                 double coinsC = ((ActivityState) ((MutableState) state).getValue()).profile.balance;
                 int minC = ((AdSettingsLoader) layout).getSettings().getCoinCost().undoLikeCost;
                 ((ChatFeatureState) store).show(false, limitBCode, coinsC, minC, new ProgressActions((ChatFeatureState) store, (MutableState) state, (AdSettingsLoader) layout, (kotlin.jvm.functions.Function1) callback, (app.paging.LazyPagingItems) source, index, 3));
                 return Unit.INSTANCE;
            case 3:
                 ((ChatFeatureState) store).dismiss();
                 double coinsD = ((ActivityState) ((MutableState) state).getValue()).profile.balance;
                 double minD = ((AdSettingsLoader) layout).getSettings().getCoinCost().undoLikeCost;
                 kotlin.jvm.functions.Function1 emitD = (kotlin.jvm.functions.Function1) callback;
                 if (coinsD >= minD) {
                     ActivityListDataModel userItem = (ActivityListDataModel) ((app.paging.LazyPagingItems) source).getItem(index);
                     String username = userItem != null ? userItem.getUserId() : null;
                     ActivityListDataModel viewItem = (ActivityListDataModel) ((app.paging.LazyPagingItems) source).getItem(index);
                     String viewName = viewItem != null ? viewItem.getViewName() : null;
                     String name = username != null ? username : "";
                     String view = viewName != null ? viewName : "";
                     emitD.invoke(new ShowUndoDialog(1, name, view));
                 } else {
                     emitD.invoke(NoneAction.INSTANCE);
                 }
                 return Unit.INSTANCE;
            case 4:
                 // Kind 4 uses the third error text with the like cost and chains to kind 5.
                 String msgE = Errors.BALANCE_LIMIT_C.text();
                 double modelE = ((ActivityState) ((MutableState) state).getValue()).profile.balance;
                 int dataE = ((AdSettingsLoader) layout).getSettings().getCoinCost().undoLikeCost;
                 ((ChatFeatureState) store).show(false, msgE, modelE, dataE, new ProgressActions((ChatFeatureState) store, (MutableState) state, (AdSettingsLoader) layout, (kotlin.jvm.functions.Function1) callback, (app.paging.LazyPagingItems) source, index, 5));
                 return Unit.INSTANCE;
            case 5:
                 ((ChatFeatureState) store).dismiss();
                 double modelF = ((ActivityState) ((MutableState) state).getValue()).profile.balance;
                 double dataF = ((AdSettingsLoader) layout).getSettings().getCoinCost().undoLikeCost;
                 kotlin.jvm.functions.Function1 emitF = (kotlin.jvm.functions.Function1) callback;
                 if (modelF >= dataF) {
                     // Unlike kinds 1 and 3, this branch has no null guard. A null row throws
                     // NullPointerException, and a null id or view name goes into ShowUndoDialog
                     // as is.
                     String usernameF = ((ActivityListDataModel) ((app.paging.LazyPagingItems) source).getItem(index)).getUserId();
                     String viewNameF = ((ActivityListDataModel) ((app.paging.LazyPagingItems) source).getItem(index)).getViewName();
                     emitF.invoke(new ShowUndoDialog(3, usernameF, viewNameF));
                 } else {
                     emitF.invoke(NoneAction.INSTANCE);
                 }
                 return Unit.INSTANCE;
            default:
                 // This local shadows the state field, so the launches below must use this.state
                 // to reach the coroutine scope.
                 androidx.compose.foundation.pager.PagerState state = (androidx.compose.foundation.pager.PagerState) store;
                 // When the current page is below 2, the coroutine scrolls to the next page; otherwise it saves
                 // the tips counter. Both run on the scope held in state.
                 if (state.getCurrentPage() < 2) {
                     Kb.I_2.B((kotlinx.coroutines.CoroutineScope) this.state, null, null, (kotlin.jvm.functions.Function2) new ScrollToNextPageCoroutine(state, null), 3);
                 } else {
                     // Kb.I_2.B receives the scope, two nulls, the coroutine and 3. The tips
                     // coroutine gets the repository, the stored index, the sheet state and the
                     // completion function.
                     Kb.I_2.B((kotlinx.coroutines.CoroutineScope) this.state, null, null, (kotlin.jvm.functions.Function2) new SaveTipsCounterCoroutine((ProfileRepository) layout, index, (androidx.compose.material3.SheetState) callback, (kotlin.jvm.functions.Function0) source, null), 3);
                 }
                 return Unit.INSTANCE;
        }
    }
}
