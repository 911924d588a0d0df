package app.chat5;

import app.chat.ChatRepository;
import app.core.ApiService;
import app.download.SessionDataSource;
import app.provider.ProviderAdapter;
import app.scope.ScopeHolder;

/**
 * The chat uploaders EditorFactory builds (uploader, fileUploader; remoteUploader also gets
 * apiService). Separate instances share only what they are handed.
 */
public final class InstantMessageUploader {
    public final ChatRepository repository;
    public final ApiService apiService;
    public final ProviderAdapter adapter;
    public final SessionDataSource session;
    public final ScopeHolder scope;

    public InstantMessageUploader(final ChatRepository repository, final ProviderAdapter adapter,
                                  final SessionDataSource session, final ScopeHolder scope) {
        this(repository, null, adapter, session, scope);
    }

    public InstantMessageUploader(final ChatRepository repository, final ApiService apiService,
                                  final ProviderAdapter adapter, final SessionDataSource session,
                                  final ScopeHolder scope) {
        this.repository = repository;
        this.apiService = apiService;
        this.adapter = adapter;
        this.session = session;
        this.scope = scope;
    }
}
