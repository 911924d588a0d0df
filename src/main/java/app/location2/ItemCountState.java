/*
 * Abstract LocationEvent subtype with no members of its own; ProvinceItemCount extends it.
 */
package app.location2;

public abstract class ItemCountState extends LocationEvent {
}
