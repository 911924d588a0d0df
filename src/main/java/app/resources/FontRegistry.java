/*
 * Resolves the three app fonts from ResourceFactory indices 9, 10 and 11 while the class
 * initializes, and exposes them typed.
 */
package app.resources;

import kotlin.Lazy;
import app.ui.util.UiUtils;

public abstract class FontRegistry {
    /**
     * These holders must stay declared above primary, secondary and tertiary: static initializers
     * run in textual order, and those fields call getValue on these holders.
     */
    public static final Lazy appFontBold = UiUtils.createUnsafeLazy(new ResourceFactory(9));
    public static final Lazy appFontMedium = UiUtils.createUnsafeLazy(new ResourceFactory(10));
    public static final Lazy appFontRegular = UiUtils.createUnsafeLazy(new ResourceFactory(11));

    /** The regular, medium and bold fonts, as the screens' typography names them. */
    public static final org.jetbrains.compose.resources.FontResource primary = (org.jetbrains.compose.resources.FontResource) appFontRegular.getValue();
    public static final org.jetbrains.compose.resources.FontResource secondary = (org.jetbrains.compose.resources.FontResource) appFontMedium.getValue();
    public static final org.jetbrains.compose.resources.FontResource tertiary = (org.jetbrains.compose.resources.FontResource) appFontBold.getValue();
}
