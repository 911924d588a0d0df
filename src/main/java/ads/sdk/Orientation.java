/*
 * Eight orientation constants with no attached data, so only name and ordinal tell them apart.
 */
package ads.sdk;

public enum Orientation {
   PORTRAIT,
   LANDSCAPE,
   PORTRAIT_REVERSE,
   LANDSCAPE_REVERSE,
   PORTRAIT_LEFT,
   PORTRAIT_RIGHT,
   LANDSCAPE_LEFT,
   LANDSCAPE_RIGHT;
}
