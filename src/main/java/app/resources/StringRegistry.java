package app.resources;

import app.lazy.LazyHolder;
import app.ui.util.UiUtils;

/**
 * Wraps ResourceFactory case 12, the app_displayed_language string.
 */
public abstract class StringRegistry {
    public static final LazyHolder appDisplayedLanguage = UiUtils.createUnsafeLazy(new ResourceFactory(12));

    static {

        UiUtils.createUnsafeLazy(new ResourceFactory(13));
    }
}
