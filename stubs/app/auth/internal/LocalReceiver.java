// Stand-in for Firebase Auth internals: the local receiver of sign-in page results (it receives nothing here).
package app.auth.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocalReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
