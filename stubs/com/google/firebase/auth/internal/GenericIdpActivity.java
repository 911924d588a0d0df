// Stand-in for Firebase Auth internals: the activity that opens a provider's sign-in page.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class GenericIdpActivity extends Activity {
}
