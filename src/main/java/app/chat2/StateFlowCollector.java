/*
 * Flow collector whose variant picks what each emission updates on the view model. Variant 0
 * stores the emitted LazyPagingItems in primaryItems and variant 1 stores them in secondaryItems.
 * Any other variant takes a ConnectionState, logs, and writes a new ChatState into uiState,
 * retrying compareAndSet until it succeeds.
 */
package app.chat2;

import app.realtime.ConnectionState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import logging.Logger2;
import messages.LogMessage;
import app.paging.LazyPagingItems;

public final class StateFlowCollector implements FlowCollector {
    public final int variant;
    public final ChatViewModel viewModel;

    public StateFlowCollector(ChatViewModel chatViewModel, int n) {
        this.variant = n;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object emit(Object data, final Continuation $completion) {
        switch (this.variant) {
            default: {
                final ConnectionState connectionState = (ConnectionState)data;
                Logger2.log(null, null, new LogMessage(13), 3);
                while (true) {
                    final ChatViewModel viewModel = this.viewModel;
                    final kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                    final Object value = uiState.getValue();
                    final ChatState state = (ChatState)value;
                    // The new state is built from viewModel.currentState(), not from the value
                    // just read, with mask 119; compareAndSet succeeds only if uiState still holds
                    // that read value, otherwise the loop reads again.
                    if (uiState.compareAndSet(value, ChatState.copy(viewModel.currentState(), false, null, 0L, true, false, null, null, 119))) {
                        break;
                    }
                    continue;
                }
                break;
            }
            case 1: {
                // Fails with ClassCastException if this variant's flow emits anything other than
                // LazyPagingItems.
                final LazyPagingItems lazyPagingItems = (LazyPagingItems)data;
                this.viewModel.secondaryItems.setValue(lazyPagingItems);
                break;
            }
            case 0: {
                final LazyPagingItems lazyPagingItems2 = (LazyPagingItems)data;
                this.viewModel.primaryItems.setValue(lazyPagingItems2);
                break;
            }
        }
        // No branch suspends, so emit always returns kotlin.Unit.
        return kotlin.Unit.INSTANCE;
    }
}
