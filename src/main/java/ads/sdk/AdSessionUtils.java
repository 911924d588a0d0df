/*
 * Static helpers shared by the ad session code. The check methods throw IllegalArgumentException
 * or IllegalStateException, which AdSessionFactory relies on to guard session state and arguments.
 * The other helpers read device state (volume bucket, screen orientation, app version) and build
 * JSON. initialize wires the process-wide singletons, lifecycle callbacks and broadcast receivers
 * once; lock.initialized ensures later calls do nothing.
 */
package ads.sdk;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.animation2.MultiPurposeHandler;
import app.dispatch.LockObject;

import com.chartboost.sdk.view.CBImpressionActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdSessionUtils {

    public static final LockObject lock = new LockObject();
    public static int logLevel = 2;

    /**
     * Buckets: exactly 0 gives 0, below 0.25 gives 1, below 0.5 gives 2, below 0.75 gives 3, below
     * 1 gives 4, and 1 or more gives 5. For example, 0.6 fails the first three tests and is below
     * 0.75, so it gives 3. Negative volumes give 1, and NaN fails every comparison, so it gives 5.
     */
    public static final int getVolumeBucket(float volume) {
        return volume == 0.0f ? 0 : ((double)volume < 0.25d) ? 1 : ((double)volume < 0.5d) ? 2 : ((double)volume < 0.75d) ? 3 : (volume < 1.0f) ? 4 : 5;
    }

    /**
     * The display rotation and the screen shape together decide whether the device's natural
     * orientation is portrait. A portrait shape at rotation 0 or 2, or a landscape shape at
     * rotation 1 or 3, counts as natural portrait; rotation 0 to 3 then gives PORTRAIT,
     * LANDSCAPE_LEFT, PORTRAIT_REVERSE and LANDSCAPE_RIGHT. Otherwise they give LANDSCAPE,
     * PORTRAIT_LEFT, LANDSCAPE_REVERSE and PORTRAIT_RIGHT. For example, 1080x1920 at rotation 0
     * gives PORTRAIT. Any exception is logged and yields LANDSCAPE.
     */
    public static final Orientation getDeviceOrientation(Context context, DeviceMeasurement deviceProperties) {
        Orientation deviceOrientation = Orientation.LANDSCAPE;
        try {
            ScreenSize screenProperties = deviceProperties.getScreenSize();

            WindowManager wm = (WindowManager)context.getSystemService("window");
            Display defaultDisplay;
            // A missing window manager or display is treated as rotation 0.
            int rotation = (wm != null && (defaultDisplay = wm.getDefaultDisplay()) != null) ? defaultDisplay.getRotation() : 0;

            boolean isPortrait;
            if (screenProperties.width == screenProperties.height) {
                // A square screen cannot decide by shape, so the resource configuration decides:
                // anything other than 2 (Configuration.ORIENTATION_LANDSCAPE) counts as portrait.
                isPortrait = context.getResources().getConfiguration().orientation != 2;
            }
            else {
                isPortrait = (screenProperties.width < screenProperties.height);
            }

            if ((rotation == 0 || rotation == 2) ? isPortrait : !isPortrait) {
                if (rotation == 1) {
                    return Orientation.LANDSCAPE_LEFT;
                }
                if (rotation == 2) {
                    return Orientation.PORTRAIT_REVERSE;
                }
                if (rotation == 3) {
                    return Orientation.LANDSCAPE_RIGHT;
                }
                deviceOrientation = Orientation.PORTRAIT;

            } else if (rotation == 1) {
                deviceOrientation = Orientation.PORTRAIT_LEFT;
            }
            else if (rotation == 2) {
                deviceOrientation = Orientation.LANDSCAPE_REVERSE;
            }
            else if (rotation == 3) {
                deviceOrientation = Orientation.PORTRAIT_RIGHT;
            }
        } catch (Exception exception) {
            Logger.error("Cannot getOrientation", exception);
            return deviceOrientation;
        }
        return deviceOrientation;
    }

    /**
     * The context is the live activity from the weak reference, falling back to the application
     * context, and it is resolved twice: once for the package manager and once for the package
     * name. The result is cached in AppInfo.versionName. When no context exists or the package is
     * not found, the previously cached value, possibly null, is returned. Only
     * NameNotFoundException is caught.
     */
    public static String getAppVersionName() {
        try {
            Reference activityRef = ContextRef.activityRef;
            Context currentContext = activityRef == null ? null : (Context)activityRef.get();
            if (currentContext == null) {
                currentContext = ContextRef.appContext;
            }
            PackageManager pm = (currentContext != null) ? currentContext.getPackageManager() : null;
            String pkgName;
            activityRef = ContextRef.activityRef;
            currentContext = (Context) (activityRef == null? null : (Context)activityRef.get());
            if( currentContext == null ) {
                currentContext = ContextRef.appContext;
            }

            pkgName = (currentContext != null) ? currentContext.getPackageName() : null;
            if (pm != null && pkgName != null){
                PackageInfo packageInfo;
                if (Build.VERSION.SDK_INT >= 33) {
                    packageInfo = pm.getPackageInfo(pkgName, S6.a_2.e());
                }
                else {
                    packageInfo = pm.getPackageInfo(pkgName,0);
                }
                if (packageInfo != null) {
                    AppInfo.versionName = packageInfo.versionName;
                }
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            Logger.error("Exception raised while retrieving appVersionName: " + e.getMessage(), null);
        }
        return AppInfo.versionName;
    }

    /**
     * Follows the keys one level at a time. A missing key or a non-object value makes the result
     * null and stops the walk. With no keys, the input object itself is returned.
     */
    public static JSONObject getNestedJSONObject(JSONObject jsonObject, String... keys) {
        JSONObject current = jsonObject;
        for(String key : keys) {
            if( current == null ) {
                break;
            }
            current = current.optJSONObject(key);
        }
        return current;
    }

    /**
     * Each handler's primary is cast to a String key and its secondary becomes the value. A later
     * field with the same key replaces an earlier one, and a failed put is only logged.
     */
    public static JSONObject toJSONObject(MultiPurposeHandler... bodyFields) {
        JSONObject object = new JSONObject();
        int length = bodyFields.length;
        for(int index = 0 ; index < length; index++) {
            MultiPurposeHandler field = bodyFields[index];
            putSafely(object, (String)field.primary, field.secondary);
        }
        return object;
    }

    /**
     * lock.initialized is set before any wiring, so a repeated call returns without registering
     * callbacks or receivers a second time. All registrations below use the application context.
     */
    public static void initialize(Context context) {
        LockObject lock = AdSessionUtils.lock;
        // The IllegalArgumentException below is reached only when the supplied context has no
        // application context.
        context = context.getApplicationContext();
        if( context == null ) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        if( !lock.initialized ) {
            lock.initialized = true;
            SdkHost instance = SdkHost.getInstance();
            Partner partner = instance.partner;
            Partner sessionConfiguration = new Partner();
            instance.bridge = new EventBridge(
                    new Handler(),
                    context,
                    sessionConfiguration,
                    instance);

            ActivityCallbacks activityCallbacks = ActivityCallbacks.instance;
            if( context instanceof Application) {
                ((Application)context).registerActivityLifecycleCallbacks(activityCallbacks);
            }
            Logger.uiModeManager = (UiModeManager)context.getSystemService("uimode");

            WindowManager windowManager = DisplayHolder.windowManager;
            float density = context.getResources().getDisplayMetrics().density;
            DisplayHolder.density = density;
            DisplayHolder.windowManager = (WindowManager)context.getSystemService("window");

            StateReceiver receiver = new StateReceiver(0);
            IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
            context.registerReceiver(receiver, intentFilter);

            AppContextHolder instance3 = AppContextHolder.instance;
            instance3.context = context.getApplicationContext();
            ProcessMonitor monitor = ProcessMonitor.instance;
            // monitor.started keeps the foreground listener from being registered more than once,
            // independently of the lock flag.
            if (!monitor.started) {
                ForegroundListener listener = monitor.listener;
                listener.getClass();
                if (context instanceof Application) {
                    ((Application) context).registerActivityLifecycleCallbacks(listener);
                }
                listener.monitor = monitor;
                listener.active = true;
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(processInfo);
                // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so this seeds the
                // initial foreground state from the current process.
                listener.foreground = processInfo.importance == 100;
                monitor.foreground = listener.foreground;
                monitor.started = true;
            }
            // Only a weak reference to the context is kept here.
            LockStateTracker.instance.viewRef = new WeakReference<Context>(context);
            StateReceiver receiver2 = new StateReceiver(1);
            IntentFilter intentFilter2 = new IntentFilter("android.intent.action.SCREEN_OFF");
            intentFilter2.addAction("android.intent.action.SCREEN_ON");
            context.registerReceiver(receiver2, intentFilter2);
        }
    }

    /**
     * A job is launched only when none exists, so repeated calls while a job is set do not start a
     * second update task.
     */
    public static void startProgressUpdate2(ProgressTracker progressTracker) {
        progressTracker.getClass();
        Logger.debug("startProgressUpdate()", null);
        if (progressTracker.job == null) {
            progressTracker.job = Kb.I_2.B(Kb.I_2.c(progressTracker.context), null, null, new ProgressUpdateTask(500L, progressTracker, null), 3);
        }
    }

    /**
     * The second argument is always 0. For example, mask 5 sets both bits and calls
     * saveRecord(null, 0, false), while mask 0 passes value and flag through unchanged.
     */
    public static void notifyWithDefaults(AdManager Manager, String value, boolean flag, int mask) {
        // bits 1 and 4 of the mask select the defaults for value and flag
        Manager.saveRecord((mask & 1) != 0 ? null : value, 0, (mask & 4) != 0 ? false : flag);
    }

    /**
     * Requires a started session and then rejects a finished one, both with IllegalStateException.
     */
    public static void checkStarted(AdSession session) {
        if (!session.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        checkNotFinished(session);
    }

    public static void checkNotNull(Object object, String message) {
        if( object == null ) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Rejects both null and zero-length strings.
     */
    public static void checkNotEmpty(String string, String message) {
        if(TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(message);
        }
    }
    /**
     * A JSONException is logged and not rethrown, so the caller continues with the key left unset
     * or unchanged.
     */
    public static void putSafely(JSONObject jsonObject, String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException exception) {
            Logger.error("put (" + key + ")", exception);
        }
    }

    /**
     * Returns true only on API level 26 for apps targeting above 26. There, a missing window,
     * decor view or background, or a background alpha below 255, counts as translucent, while a
     * fully opaque background returns false.
     */
    public static final boolean isWindowTranslucent(CBImpressionActivity activity) {
        if (Build.VERSION.SDK_INT != 26 || activity.getApplicationInfo().targetSdkVersion <= 26) {
            return false;
        } else {
            Window window = activity.getWindow();
            if (window != null) {
                View decoredView = window.getDecorView();
                if (decoredView != null) {
                    Drawable background = decoredView.getBackground();
                    if (background != null && background.getAlpha() == 255) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Throws IllegalStateException for a finished session.
     */
    public static void checkNotFinished(AdSession session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }
}
