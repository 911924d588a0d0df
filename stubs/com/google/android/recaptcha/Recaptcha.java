// Stand-in for the reCAPTCHA Enterprise SDK: no client can be had, so fetching one fails.
package com.google.android.recaptcha;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> fetchTaskClient(Application application, String siteKey) {
        return Tasks.forException(new RecaptchaException("reCAPTCHA Enterprise is not available"));
    }
}
