/*
 * The constructor registers a DeferredCallback with the host's whenAvailable. Each query reads
 * sessionRef once and falls back when it is null: getSession returns the shared no-op session, and
 * isReady and hasSession return false. deferOpenSession logs at verbose level when that level is
 * enabled, then passes a CrashlyticsSessionEvent to whenAvailable.
 */
package app.crashlytics.session;

import app.crashlytics.event.CrashlyticsSessionEvent;

import android.util.Log;

import app.crashlytics.component.NativeSessionHost;

import java.util.concurrent.atomic.AtomicReference;

import app.common.SessionSettings;

import app.callbacks.DeferredCallback;
import app.text.Strings;

/**
 * Forwards session calls to a delegate held in {@link #sessionRef}; while no delegate is set, a
 * no-op session is returned and opening a session is deferred to the host.
 */
public final class DeferredCrashlyticsNative {
    /**
     * One static no-op instance is shared by every DeferredCrashlyticsNative.
     */
    public static final NoOpCrashlyticsSession noOpSession = new NoOpCrashlyticsSession();
    public final NativeSessionHost eventBus;
    /**
     * This is null from construction until something sets it. Until then, every query takes the
     * fallback path.
     */
    public final AtomicReference<DeferredCrashlyticsNative> sessionRef = new AtomicReference<>(null);

    public DeferredCrashlyticsNative(NativeSessionHost eventBus) {
        this.eventBus = eventBus;
        eventBus.whenAvailable(new DeferredCallback(this, 5));
    }

    public final NoOpCrashlyticsSession getSession(String sessionId) {
        // The reference is read once into a local, so a concurrent set between the null check and
        // the call cannot switch objects.
        DeferredCrashlyticsNative session = this.sessionRef.get();
        if (session == null) {
            return noOpSession;
        }
        return session.getSession(sessionId);
    }

    public final boolean isReady() {
        DeferredCrashlyticsNative nativeSession = this.sessionRef.get();
        // false covers both a missing delegate and a delegate that reports not ready.
        return nativeSession != null && nativeSession.isReady();
    }

    public final boolean hasSession(String sessionId) {
        DeferredCrashlyticsNative nativeSession = this.sessionRef.get();
        return nativeSession != null && nativeSession.hasSession(sessionId);
    }

    public final void deferOpenSession(String sessionId, long startTime, SessionSettings settings) {
        String msg = Strings.concat("Deferring native open session: ", sessionId);
        // Priority 2 is Log.VERBOSE. The message is built before this check whether or not it is
        // logged.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
        CrashlyticsSessionEvent eventData = new CrashlyticsSessionEvent(sessionId, startTime, settings);
        // The event carries the id, start time and settings to the same whenAvailable entry the
        // constructor uses.
        this.eventBus.whenAvailable(eventData);
    }
}
