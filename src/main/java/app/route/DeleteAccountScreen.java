package app.route;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the other screens, this navigation link is built from the base URL. That value is read
 * once, when the class is first initialized.
 */
public final class DeleteAccountScreen extends Route {

    /* The navigation route is calculated using the base URL and the following URI */
    // Delete account screen
    public static final DeleteAccountScreen INSTANCE = new DeleteAccountScreen(Intrinsics.stringPlus((String) Route.baseUrl.getValue(), "/deleteAccount"));

    public DeleteAccountScreen(String _url) {
        super(_url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DeleteAccountScreen;
    }
    @Override
    public final int hashCode() {
        return 1477044296;
    }
    @Override
    public final String toString() {
        return "DeleteAccountScreen";
    }
}
