package app.dispatch;

import app.chat.ChatRepository;
import app.core.ApiService;
import app.download.SessionDataSource;

/**
 * The chat use case EditorFactory keeps as threads: holds its repository, the API service and the
 * session data source.
 */
public final class ThreadLoader {
    public final ChatRepository repository;
    public final ApiService apiService;
    public final SessionDataSource session;

    public ThreadLoader(final ChatRepository repository, final ApiService apiService,
                        final SessionDataSource session) {
        this.repository = repository;
        this.apiService = apiService;
        this.session = session;
    }
}
