/*
 * Holds an event's size, reason text and visibility, fixed at construction: visible is uiMode
 * unless bit 8 of mask is set, and hidden is always its opposite, so mask 12 hides even when
 * uiMode is true.
 */
package ads.sdk;

public abstract class AdEventBase {

   public final String name;
   public final int width;
   public final int height;
   public final boolean visible;
   public final boolean hidden;

   public AdEventBase(final int width, final int height, final String reason, final int mask, boolean uiMode) {
      boolean visibleValue = uiMode;
      if ((mask & 8) != 0) {
         visibleValue = false;
      }

      this.name = reason;
      this.width = width;
      this.height = height;
      this.visible = visibleValue;
      this.hidden = visibleValue ^ true;
   }
}
