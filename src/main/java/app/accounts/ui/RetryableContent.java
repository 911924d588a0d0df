/*
 * Wraps one of two composables in a two-argument function, chosen by which constructor built the
 * object. The modifier constructor sets kind 1 and stores a modifier, a text, an image, a
 * one-argument callback, a scale and a no-argument action for StateHelper.retryContent. The
 * session constructor sets kind 0 and stores a data source, an Ic.d_2 value, a mutable state, a
 * scale and two one-argument callbacks for PagedListScreen.PagedListContent. invoke casts the
 * loosely typed fields back and appends the Composer and a code derived from flags.
 */
package app.accounts.ui;

import androidx.compose.runtime.MutableState;

import app.download.SessionDataSource;
import app.ui.screen.PagedListScreen;

import content.StateHelper;

import kotlin.Unit;

import res.ImageResource;

public final class RetryableContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final kotlin.jvm.functions.Function1 fourth;
    public final float scale;
    /**
     * Holds a Function0 for kind 1 and a Function1 for kind 0. invoke casts it to match the kind.
     */
    public final kotlin.Function extra;
    public final int flags;

    public RetryableContent(androidx.compose.ui.Modifier first, String second, ImageResource third, kotlin.jvm.functions.Function1 fourth, float scale, kotlin.jvm.functions.Function0 extra, int flags) {
        // Any kind other than 0 takes the default branch in invoke, so this value only has to
        // differ from 0.
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.scale = scale;
        this.extra = extra;
        this.flags = flags;
    }

    public RetryableContent(SessionDataSource first, Ic.d_2 second, MutableState third, float scale, kotlin.jvm.functions.Function1 fourth, kotlin.jvm.functions.Function1 extra, int flags) {
        // Kind 0 selects the paged-list branch. In this constructor scale comes before fourth, but
        // the field layout is the same for both.
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.scale = scale;
        this.fourth = fourth;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer)o1).getClass();
                    // As in the other branch, flags gets its lowest bit set before B0.b_2.D is
                    // applied, so 2 becomes 3.
                    int changed = B0.b_2.D(flags | 1);
                    MutableState state = (MutableState) third;
                    kotlin.jvm.functions.Function1 onFirst = fourth;
                    kotlin.jvm.functions.Function1 onSecond = (kotlin.jvm.functions.Function1) extra;
                    // fourth is passed as the first callback and extra as the second, both before
                    // the Composer.
                    PagedListScreen.PagedListContent((SessionDataSource) first, (Ic.d_2) second, state, scale, onFirst, onSecond, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer)o1).intValue();
                    int changed = B0.b_2.D(flags | 1);
                    // Every stored value is cast back to the type the kind-1 constructor accepted.
                    // The action goes last before the Composer.
                    StateHelper.retryContent((androidx.compose.ui.Modifier) first, (String) second, (ImageResource) third, fourth, scale, (kotlin.jvm.functions.Function0) extra, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
