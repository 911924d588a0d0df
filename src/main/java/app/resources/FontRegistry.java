package app.resources;

import app.lazy.LazyHolder;
import app.ui.util.UiUtils;

/**
 * Holders for ResourceFactory cases 9 to 11, the bold, medium and regular app fonts.
 */
public abstract class FontRegistry {
    public static final LazyHolder appFontBold = UiUtils.createUnsafeLazy(new ResourceFactory(9));
    public static final LazyHolder appFontMedium = UiUtils.createUnsafeLazy(new ResourceFactory(10));
    public static final LazyHolder appFontRegular = UiUtils.createUnsafeLazy(new ResourceFactory(11));
}
