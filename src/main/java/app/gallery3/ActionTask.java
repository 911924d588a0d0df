/*
 * A zero-argument function that performs one fixed action on a NavController, chosen by the kind
 * given at construction, and always returns Unit.
 */
package app.gallery3;

import app.camera.settings.SmokingUrl;
import viewmodel.ViewModelRoutes;

public final class ActionTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final app.navigation2.NavController callback;

    public ActionTask(app.navigation2.NavController callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 pass a route path with a null second argument to b. Kinds 2 to 6 and every
        // other value, including negatives, fall through to the same call to c, so a new kind
        // behaves differently only if it gets its own case.
        switch (kind) {
            case 0: {
                callback.b(ViewModelRoutes.PROFILE.path, null);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                callback.b(SmokingUrl.INSTANCE.route, null);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                callback.c();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                callback.c();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                callback.c();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                callback.c();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                callback.c();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                callback.c();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
