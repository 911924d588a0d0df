// Stand-in for the InMobi SDK: unified id service; nothing is pushed and a fetch answers with an error.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    private InMobiUnifiedIdService() {
    }

    /** Internal push step: nothing is sent. */
    public static void a(InMobiUserDataModel model) {
    }

    /** Internal fetch step: there are no ids to hand out. */
    public static void b(InMobiUnifiedIdInterface callback) {
        if (callback != null) {
            callback.onFetchCompleted(null, new Error("InMobi SDK is not available"));
        }
    }
}
