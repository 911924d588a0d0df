/*
 * Handles a click on one row of a paged list. It notifies the banner view of the user action,
 * reads the row at the stored index, and hands that row's user id to a callback. Kind 0 reads a
 * BlockListDataModel and passes its id as is. Every other kind reads an ActivityListDataModel and
 * turns a null row or a null id into an empty string. The notification runs before the item
 * lookup, so it has already happened if the lookup or cast then throws.
 */
package app.accounts.ui;

import ads.AdBannerView;

import app.model.ActivityListDataModel;
import app.model.BlockListDataModel;

import kotlin.Unit;

public final class LoadAndReport implements kotlin.jvm.functions.Function0 {
    public final AdBannerView repository;
    public final kotlin.jvm.functions.Function1 callback;
    public final app.paging.LazyPagingItems source;
    public final int index;
    /**
     * Chooses the row type and how nulls are treated; kinds 1, 2, 3 and the default branch run
     * identical steps.
     */
    public final int kind;

    public LoadAndReport(AdBannerView repository, kotlin.jvm.functions.Function1 callback, app.paging.LazyPagingItems source, int index, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.callback = callback;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                 repository.onUserAction();
                 // No null guard here: a null row at index throws NullPointerException, and a null
                 // id reaches the callback unchanged.
                 String userId = ((BlockListDataModel) source.getItem(index)).getUserId();
                 callback.invoke(userId);
                 return Unit.INSTANCE;
            case 1:
                 repository.onUserAction();
                 ActivityListDataModel item = (ActivityListDataModel) source.getItem(index);
                 // A null row and a row whose id is null both yield "", so the callback never
                 // receives null from this branch.
                 String username = ((item == null) || (item.getUserId() == null)) ? "" : item.getUserId();
                 callback.invoke(username);
                 return Unit.INSTANCE;
            case 2:
                 repository.onUserAction();
                 ActivityListDataModel found = (ActivityListDataModel) source.getItem(index);
                 String value = ((found == null) || (found.getUserId() == null)) ? "" : found.getUserId();
                 callback.invoke(value);
                 return Unit.INSTANCE;
            case 3:
                 repository.onUserAction();
                 ActivityListDataModel target = (ActivityListDataModel) source.getItem(index);
                 String key = ((target == null) || (target.getUserId() == null)) ? "" : target.getUserId();
                 callback.invoke(key);
                 return Unit.INSTANCE;
            default:
                 repository.onUserAction();
                 ActivityListDataModel found2 = (ActivityListDataModel) source.getItem(index);
                 String key2 = (found2 == null || found2.getUserId() == null) ? "" : found2.getUserId();
                 callback.invoke(key2);
                 return Unit.INSTANCE;
        }
    }
}
