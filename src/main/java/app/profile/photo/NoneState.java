/*
 * Stateless singleton for the None case. Any NoneState equals any other, shares one constant hash
 * code and prints as "None".
 */
package app.profile.photo;

import app.ui.screen.UiHelpers;

public final class NoneState extends UiHelpers {
   public static final NoneState INSTANCE = new NoneState();

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NoneState)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 919313817;
   }

   @Override
   public final String toString() {
      return "None";
   }
}
