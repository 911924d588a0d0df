/*
 * Holds the Lazy from ResourceFactory index 12, which builds the app_displayed_language
 * StringResource.
 */
package app.resources;

import kotlin.Lazy;
import app.ui.util.UiUtils;

public abstract class StringRegistry {
    public static final Lazy appDisplayedLanguage = UiUtils.createUnsafeLazy(new ResourceFactory(12));

    static {

        UiUtils.createUnsafeLazy(new ResourceFactory(13));
    }
}
