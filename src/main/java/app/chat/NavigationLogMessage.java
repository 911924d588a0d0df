/*
 * Function0 that builds a log line about a ProfileModel when invoked. Kind 0 gives the "Profile
 * State updated" text and any other kind gives the navigation text; NavigationProfileCollector
 * uses kind 0.
 */
package app.chat;

import app.profile3.ProfileModel;

/** Lazily built log messages about profile state changes. */
public final class NavigationLogMessage implements kotlin.jvm.functions.Function0 {
    public final ProfileModel profile;
    public final int kind;

    public NavigationLogMessage(ProfileModel profile, int kind) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Profile State updated " + this.profile;
            default:
                return "NavManager -> Navigate to next profile entry " + this.profile;
        }
    }
}
