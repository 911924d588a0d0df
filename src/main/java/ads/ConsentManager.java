package ads;

import android.app.Activity;

public final class ConsentManager extends AdHelper {
    @Override
    public final void load() {
        if(isInitialized()) {

            return;
        }
        Activity activity = getActivity();

        if(activity != null) {
            // Set only once the start-up is launched: a load without an activity leaves it to a later one.
            initialized = true;
            kotlinx.coroutines.scheduling.DefaultScheduler dispatcher = kotlinx.coroutines.scheduling.DefaultScheduler.INSTANCE;
            // Initializes the SDK on a background scope.
            Kb.I_2.B(Kb.I_2.c(kotlinx.coroutines.Dispatchers.getIO()), null, null, new SdkInitCoroutine(this, activity, null), 3);
        }
    }
}
