// Stand-in for the Facebook SDK's sign-in entry point (com.facebook.FacebookSdk): a no-op.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {}
}
