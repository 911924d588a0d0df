/*
 * Reports a loaded message as seen. It reads the current LazyListItemInfo from a Compose State.
 * When that info is present and its index falls inside the loaded paging list, it wraps the
 * message at that index in SeenMessage and passes it to onSelect. The body runs once from invoke
 * without suspending. create copies the captured state, items and callback into a new instance.
 */
package app.chat3;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.State;
import app.lazy.Unit;
import app.paging.LazyPagingItems;
import app.serialization.MessageModel;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import kotlin.jvm.functions.Function1;

public final class ItemSelectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final State state;
    public final LazyPagingItems items;
    public final Function1 onSelect;

    public ItemSelectCoroutine(State state, LazyPagingItems items, Function1 onSelect, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LazyPagingItems items = this.items;
        Function1 onSelect = this.onSelect;
        return new ItemSelectCoroutine(state, items, onSelect, completion);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        ItemSelectCoroutine coroutine = (ItemSelectCoroutine) create((kotlinx.coroutines.CoroutineScope) param1, (Continuation) param2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // With no item info the run ends without calling onSelect.
        LazyListItemInfo selection = (LazyListItemInfo) state.getValue();
        if (selection != null) {
            LazyPagingItems pitems = items;
            int size = pitems.items.size();
            int index = selection.getIndex();
            // Skips indexes past the loaded items: with 20 loaded items, index 19 is reported and
            // index 20 is not.
            if (size > index) {
                SeenMessage seen = new SeenMessage((MessageModel) pitems.getItem(index));
                onSelect.invoke(seen);
            }
        }
        return Unit.INSTANCE;
    }
}
