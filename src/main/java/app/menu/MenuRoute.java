/*
 * Singleton page whose equality is by type: every MenuRoute equals every other, all share one
 * fixed hash, and each prints as Menu.
 */
package app.menu;

import di.provider.Page;

public final class MenuRoute extends Page {
    public static final MenuRoute INSTANCE = new MenuRoute();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MenuRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -598610970;
    }

    @Override
    public final String toString() {
        return "Menu";
    }
}
