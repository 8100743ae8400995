// Stand-in for Facebook analytics (com.facebook.appevents.AppEventsLogger): a no-op.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {}
}
