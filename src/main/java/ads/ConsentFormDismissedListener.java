/*
 * Handles the UMP consent form closing. Any FormError is logged as a warning under the admob tag
 * as its code, a colon and its message. Then, error or not, AdHelper.load runs if the
 * ConsentInformation says ads may be requested.
 */
package ads;

import android.util.Log;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFormDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;
    public final AdHelper adHelper;

    public ConsentFormDismissedListener(ConsentInformation consentinformation, AdHelper adhelper) {
        this.consentInformation = consentinformation;
        this.adHelper = adhelper;
    }

    @Override
    public final void onConsentFormDismissed(FormError formerror) {
        if (formerror != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(formerror.getErrorCode());
            stringBuilder.append(": ");
            stringBuilder.append(formerror.getMessage());
            Log.w("admob", stringBuilder.toString());
        }
        // Checked regardless of any error, so a failed form does not block loading when requests
        // are already allowed.
        if (this.consentInformation.canRequestAds())
            this.adHelper.load();
    }
}
