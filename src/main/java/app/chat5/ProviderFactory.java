/*
 * Holds a chat API, a sync store and an int kind, and resolves its Koin container through getKoin.
 */
package app.chat5;

import app.chat.remote.ChatApi;
import app.sync2.ChatSyncStore;

import V9.P_2;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ProviderFactory implements KoinComponent {
    public final int kind;
    public final ChatApi source;
    public final ChatSyncStore dispatcher;

    public ProviderFactory(final ChatApi chatApi, final ChatSyncStore syncStore, final int n) {
        this.kind = n;
        this.source = chatApi;
        this.dispatcher = syncStore;
    }

    @Override
    public final Koin getKoin() {
        // Every branch returns P_2.K(), so kind does not change which container is returned.
        switch (kind) {
            case 0:
                return P_2.K();
            case 1:
                return P_2.K();
            default:
                return P_2.K();
        }
    }
}
