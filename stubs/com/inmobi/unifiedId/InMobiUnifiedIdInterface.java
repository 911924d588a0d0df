// Stand-in for the InMobi SDK: unified id callback.
package com.inmobi.unifiedId;

import org.json.JSONObject;

public interface InMobiUnifiedIdInterface {
    void onFetchCompleted(JSONObject response, Error error);
}
