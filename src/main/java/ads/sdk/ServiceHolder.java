/*
 * Singleton whose static serviceLazy defers building LazyInitializers.service until its value is
 * first read.
 */
package ads.sdk;

import kotlin.Lazy;
import app.ui.util.UiUtils;

public final class ServiceHolder {

   public static final ServiceHolder instance = new ServiceHolder();

   public static final Lazy serviceLazy = UiUtils.createUnsafeLazy(LazyInitializers.service);
}
