/*
 * Turns an integer action code, fixed at construction, into one navigation step on a shared
 * NavController when it is invoked as a no-argument Kotlin function. Codes 0 to 2 hand the Home,
 * Chat or Welcome route to Components.navigateToRoot. Code 3 calls the navigator's c method with
 * no route. Codes 4 to 28 and the default each pass one settings-style screen route to the
 * navigator's b method with a null second argument. Each branch returns Unit.INSTANCE for the
 * Function0 contract. Callers and this switch share the numbering, so inserting or reordering a
 * case silently changes what existing handlers open.
 */
package app.actions3;

import app.route.AboutScreen;
import app.accessibility.AccessibilityScreen;
import app.autoplay.AutoplayScreen;
import app.backup.BackupScreen;
import app.calls.CallsScreen;
import app.chatsettings.ChatSettingsScreen;
import app.contacts.ContactsScreen;
import app.datausage.DataUsageScreen;
import app.devices.DevicesScreen;
import app.faq.FaqScreen;
import app.route.FeedbackScreen;
import app.licenses.LicensesScreen;
import app.media.MediaScreen;
import app.route.PrivacyScreen;
import app.route.ChatScreen;
import app.route.HomeScreen;
import app.route.ProfilePhotoScreen;
import app.route.SettingsScreen;
import app.route.WelcomeScreen;
import app.security.SecurityScreen;
import app.sessions.SessionsScreen;
import app.shortcuts.ShortcutsScreen;
import app.sounds.SoundsScreen;
import app.stickers.StickersScreen;
import app.storage.StorageScreen;
import app.route.TermsScreen;
import app.theme.ThemeScreen;
import app.translation.TranslationScreen;
import app.ui.Components;
import app.updates.UpdatesScreen;
import kotlin.Unit;
import app.navigation2.NavController;

// One class serves several click handlers; action picks the destination or goes back.
public final class RouteAction implements kotlin.jvm.functions.Function0 {
   /**
    * Selects the branch. Any value not matched by 0 to 28, including negatives, takes the default,
    * which opens the MediaScreen route through b.
    */
   public final int action;
   /**
    * None of the branches null-checks this controller, so a null value throws NullPointerException
    * as soon as invoke runs.
    */
   public final NavController navigator;

   public RouteAction(NavController navigator, int action) {
      this.action = action;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      switch (action) {
         case 0:
            {
               // Only codes 0, 1 and 2 go through navigateToRoot; every later case except 3 uses
               // b(route, null).
               String route = HomeScreen.INSTANCE.route;
               Components.navigateToRoot(navigator, route);
               return Unit.INSTANCE;
            }
         case 1:
            {
               String route = ChatScreen.INSTANCE.route;
               Components.navigateToRoot(navigator, route);
               return Unit.INSTANCE;
            }
         case 2:
            {
               String route = WelcomeScreen.INSTANCE.route;
               Components.navigateToRoot(navigator, route);
               return Unit.INSTANCE;
            }
         case 3:
            // Code 3 is the only case here that calls c() and names no route.
            navigator.c();
            return Unit.INSTANCE;
         case 4:
            {
               String route = PrivacyScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 5:
            {
               String route = ProfilePhotoScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 6:
            {
               String route = SecurityScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 7:
            {
               String route = SessionsScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 8:
            {
               String route = StorageScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 9:
            {
               String route = ThemeScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 10:
            {
               String route = SoundsScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 11:
            {
               String route = DevicesScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 12:
            {
               String route = ContactsScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 13:
            {
               String route = StickersScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 14:
            {
               String route = AboutScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 15:
            {
               String route = SettingsScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 16:
            {
               String route = ShortcutsScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 17:
            {
               String route = AccessibilityScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 18:
            {
               String route = FaqScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 19:
            {
               String route = TermsScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 20:
            {
               String route = LicensesScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 21:
            {
               String route = FeedbackScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 22:
            {
               String route = BackupScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 23:
            {
               String route = AutoplayScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 24:
            {
               String route = ChatSettingsScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 25:
            {
               String route = UpdatesScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 26:
            {
               String route = DataUsageScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 27:
            {
               String route = TranslationScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         case 28:
            {
               String route = CallsScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
         default:
            {
               // Unlike NavigationAction, the default here is an ordinary b(route, null) call like
               // cases 4 to 28. For example, action 29 or -1 opens the MediaScreen route.
               String route = MediaScreen.INSTANCE.route;
               navigator.b(route, null);
               return Unit.INSTANCE;
            }
      }
   }
}
