// Stand-in for the Chartboost SDK: the in-app browser of ad click-throughs (KEY_INTENT_URL = the page).
package com.chartboost.sdk.internal.clickthrough;

import android.app.Activity;

public class EmbeddedBrowserActivity extends Activity {
}
