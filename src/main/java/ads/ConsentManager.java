package ads;

import android.app.Activity;

public final class ConsentManager extends AdHelper {
    @Override
    public final void load() {
        if(isInitialized()) {

            return;
        }
        // The flag is set before the activity check, so later calls return early even when nothing
        // was launched.
        initialized = true;
        Activity activity = getActivity();

        if(activity != null) {
            kotlinx.coroutines.scheduling.DefaultScheduler dispatcher = kotlinx.coroutines.scheduling.DefaultScheduler.INSTANCE;
            // Initializes the SDK on a background scope.
            Kb.I_2.B(Kb.I_2.c(kotlinx.coroutines.Dispatchers.getIO()), null, null, new SdkInitCoroutine(this, activity, null), 3);
        }
    }
}
