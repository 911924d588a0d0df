/*
 * When invoked, hands one route to the view model's navigateTo method: the OnboardingScreen route
 * for action 0 and the HomeScreen route for any other value. It then returns Unit.INSTANCE.
 */
package app.actions3;

import app.route.HomeScreen;
import app.route.OnboardingScreen;
import kotlin.Unit;

// One class serves several click handlers; action picks the destination.
public final class StringActionRunner implements kotlin.jvm.functions.Function0 {
   public final int action;
   public final NavigationViewModel viewModel;

   public StringActionRunner(NavigationViewModel viewModel, int action) {
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            {
               String route = OnboardingScreen.INSTANCE.route;
               viewModel.navigateTo(route);
               return Unit.INSTANCE;
            }
         default:
            {
               // Every non-zero action lands here; for example, 1, 5 or -1 all go to the
               // HomeScreen route.
               String route = HomeScreen.INSTANCE.route;
               viewModel.navigateTo(route);
               return Unit.INSTANCE;
            }
      }
   }
}
