/*
 * Builds a Presenter and a SessionHelper from one ThreadRepository and one ApiService; both of
 * them receive the same repository.
 */
package app.upload.coroutines;

import app.core.ApiService;
import app.chat.ThreadRepository;
import app.presenter.Presenter;
import app.support.SessionHelper;

public final class ScreenWiring {
    public final Presenter presenter;
    public final SessionHelper store;

    public ScreenWiring(ThreadRepository userStore, ApiService profileApi) {
        Presenter presenter = new Presenter();
        // The repository is set before the presenter is stored in the final field.
        presenter.repository = userStore;
        this.presenter = presenter;
        this.store = new SessionHelper(userStore, profileApi);
    }
}
