/*
 * Groups seven Slot holders, all built from the same AdLoader and ApiService.
 */
package app.holders;

import app.core.ApiService;

import app.chat.AdLoader;

public final class SlotGroup {
    public final Slot primary;
    public final Slot secondary;
    public final Slot tertiary;
    public final Slot quaternary;
    public final Slot quinary;
    public final Slot senary;
    public final Slot septenary;

    /**
     * Each field gets its own Slot object, though all seven share the same source and scope
     * references.
     */
    public SlotGroup(AdLoader source, ApiService scope) {
        this.primary = new Slot(source, scope);
        this.secondary = new Slot(source, scope);
        this.tertiary = new Slot(source, scope);
        this.quaternary = new Slot(source, scope);
        this.quinary = new Slot(source, scope);
        this.senary = new Slot(source, scope);
        this.septenary = new Slot(source, scope);
    }
}
