/*
 * Turns an integer action code, fixed at construction, into one step on a shared NavController
 * when it is invoked as a no-argument Kotlin function. Depending on the code, a branch passes a
 * screen route to the navigator's b method with a null second argument, calls its c method with no
 * route, or (for code 28 and any unmatched code) hands a route to Components.navigateToRoot. Every
 * branch returns Unit.INSTANCE, because Function0 callers expect a value. The codes are plain
 * ints, so the callers and this switch must agree on the numbering; renumbering a case changes
 * every handler built with that code.
 */
package app.actions3;

import app.route.ActivityScreen;
import app.route.ArchivedChatsScreen;
import app.route.BlockedUsersScreen;
import app.route.ContactSupportScreen;
import app.route.DeleteAccountScreen;
import app.route.EditProfileScreen;
import app.route.LanguageScreen;
import app.route.LoginScreen;
import app.route.NotificationsScreen;
import app.route.PublicProfileScreen;
import app.route.RewardScreen;
import app.route.SettingsScreen;
import app.route.WalletScreen;
import app.ui.Components;
import kotlin.Unit;
import app.navigation2.NavController;

// One class serves several click handlers; action picks the destination or goes back.
public final class NavigationAction implements kotlin.jvm.functions.Function0 {
   /**
    * Selects the switch branch. Any value outside 0 to 28, negatives included, falls to the
    * default and reaches the LoginScreen route through navigateToRoot.
    */
   public final int action;
   /**
    * Every branch acts on this controller and none checks it for null, so a null navigator makes
    * the first invoke throw NullPointerException.
    */
   public final NavController navigator;

   public NavigationAction(NavController navigator, int action) {
      this.action = action;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      switch (action) {
         case 0:
            {
               String route = ActivityScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         // Codes 1, 2, 3, 5, 9, 10, 13, 14, 16, 17, 18, 20, 25, 26 and 27 all just call c() with
         // no route; they differ only in which caller holds them.
         case 1:
            navigator.c();
            return Unit.INSTANCE;
         case 2:
            navigator.c();
            return Unit.INSTANCE;
         case 3:
            navigator.c();
            return Unit.INSTANCE;
         case 4:
            {
               String route = EditProfileScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 5:
            navigator.c();
            return Unit.INSTANCE;
         case 6:
            {
               String route = ArchivedChatsScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 7:
            {
               String route = NotificationsScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 8:
            {
               // Codes 8, 11 and 19 all pass the PublicProfileScreen route, so three separate
               // handlers reach the same screen.
               String route = PublicProfileScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 9:
            navigator.c();
            return Unit.INSTANCE;
         case 10:
            navigator.c();
            return Unit.INSTANCE;
         case 11:
            {
               String route = PublicProfileScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 12:
            {
               String route = BlockedUsersScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 13:
            navigator.c();
            return Unit.INSTANCE;
         case 14:
            navigator.c();
            return Unit.INSTANCE;
         case 15:
            {
               String route = DeleteAccountScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 16:
            navigator.c();
            return Unit.INSTANCE;
         case 17:
            navigator.c();
            return Unit.INSTANCE;
         case 18:
            navigator.c();
            return Unit.INSTANCE;
         case 19:
            {
               String route = PublicProfileScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 20:
            navigator.c();
            return Unit.INSTANCE;
         case 21:
            {
               String route = WalletScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 22:
            {
               String route = SettingsScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 23:
            {
               String route = ContactSupportScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 24:
            {
               String route = LanguageScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 25:
            navigator.c();
            return Unit.INSTANCE;
         case 26:
            navigator.c();
            return Unit.INSTANCE;
         case 27:
            navigator.c();
            return Unit.INSTANCE;
         case 28:
            {
               // Codes 28 and the default differ from the b(route, null) cases: they pass the
               // controller and route to Components.navigateToRoot instead.
               String route = RewardScreen.INSTANCE.route;
               Components.navigateToRoot(navigator, route);
               return Unit.INSTANCE;
            }
         default:
            {
               // Example: an action of 29 or -1 lands here, and the LoginScreen route is handed to
               // navigateToRoot.
               String route = LoginScreen.INSTANCE.route;
               Components.navigateToRoot(navigator, route);
               return Unit.INSTANCE;
            }
      }
   }
}
