// Stand-in for the reCAPTCHA Enterprise SDK: a client that hands out tokens.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
