/*
 * Turns a fixed navigation step into a no-argument callback bound to one NavController. The kind
 * given at construction selects the step. Twenty kinds make the same call to c(). The rest pass a
 * route string, taken from a screen singleton, to b() with null as the second argument. Each
 * invoke repeats the same step and returns Unit.
 */
package app.navigation;

import app.language.ui.LanguagePickerScreen;
import app.route.DeleteAccountScreen;
import app.route.EditProfileScreen;
import app.route.HomeScreen;
import app.route.LanguageScreen;
import app.route.PrivacyScreen;
import app.route.ProfilePhotoScreen;
import app.route.PublicProfileScreen;
import app.route.RewardScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kinds below 20 call c() on the navigator; the others navigate to a fixed route.
public final class NavigationAction implements Function0 {
    /**
     * Read on every invoke: values 0 to 19 call c(), 20 to 28 map to named routes, and anything
     * else, negative values included, reaches the default branch.
     */
    public final int kind;
    /**
     * Every branch goes through this one controller and touches nothing else, so the action keeps
     * no state of its own beyond kind.
     */
    public final app.navigation2.NavController navigator;

    public NavigationAction(app.navigation2.NavController navController, int kind) {
        this.kind = kind;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 19 are interchangeable: each makes the identical c() call, so
                // choosing among them changes nothing at runtime.
                this.navigator.c();
                return Unit.INSTANCE;
            case 1:
                this.navigator.c();
                return Unit.INSTANCE;
            case 2:
                this.navigator.c();
                return Unit.INSTANCE;
            case 3:
                this.navigator.c();
                return Unit.INSTANCE;
            case 4:
                this.navigator.c();
                return Unit.INSTANCE;
            case 5:
                this.navigator.c();
                return Unit.INSTANCE;
            case 6:
                this.navigator.c();
                return Unit.INSTANCE;
            case 7:
                this.navigator.c();
                return Unit.INSTANCE;
            case 8:
                this.navigator.c();
                return Unit.INSTANCE;
            case 9:
                this.navigator.c();
                return Unit.INSTANCE;
            case 10:
                this.navigator.c();
                return Unit.INSTANCE;
            case 11:
                this.navigator.c();
                return Unit.INSTANCE;
            case 12:
                this.navigator.c();
                return Unit.INSTANCE;
            case 13:
                this.navigator.c();
                return Unit.INSTANCE;
            case 14:
                this.navigator.c();
                return Unit.INSTANCE;
            case 15:
                this.navigator.c();
                return Unit.INSTANCE;
            case 16:
                this.navigator.c();
                return Unit.INSTANCE;
            case 17:
                this.navigator.c();
                return Unit.INSTANCE;
            case 18:
                this.navigator.c();
                return Unit.INSTANCE;
            case 19:
                this.navigator.c();
                return Unit.INSTANCE;
            case 20:
                // From here each kind reads the route field of a screen singleton and calls b()
                // with a null second argument; for example, kind 21 passes
                // PrivacyScreen.INSTANCE.route.
                this.navigator.b(EditProfileScreen.INSTANCE.route, null);
                return Unit.INSTANCE;
            case 21:
                this.navigator.b(PrivacyScreen.INSTANCE.route, null);
                return Unit.INSTANCE;
            case 22:
                this.navigator.b(ProfilePhotoScreen.INSTANCE.route, null);
                return Unit.INSTANCE;
            case 23:
                this.navigator.b(LanguagePickerScreen.INSTANCE.route, null);
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 and 27 both resolve to RewardScreen.INSTANCE.route, so they produce the
                // same navigation.
                this.navigator.b(RewardScreen.INSTANCE.route, null);
                return Unit.INSTANCE;
            case 25:
                this.navigator.b(LanguageScreen.INSTANCE.route, null);
                return Unit.INSTANCE;
            case 26:
                this.navigator.b(PublicProfileScreen.INSTANCE.route, null);
                return Unit.INSTANCE;
            case 27:
                this.navigator.b(RewardScreen.INSTANCE.route, null);
                return Unit.INSTANCE;
            case 28:
                this.navigator.b(DeleteAccountScreen.INSTANCE.route, null);
                return Unit.INSTANCE;
            default:
                // The default covers kind 29 and every value outside the listed cases, including
                // -1, which therefore goes to HomeScreen instead of the c() call used for kinds 0
                // to 19.
                this.navigator.b(HomeScreen.INSTANCE.route, null);
                return Unit.INSTANCE;
        }
    }
}
