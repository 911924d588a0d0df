// Stand-in for the Chartboost SDK: the activity that shows a full-screen ad (none is shown).
package com.chartboost.sdk.view;

import android.app.Activity;

public class CBImpressionActivity extends Activity {
}
