// Stand-in for the User Messaging Platform SDK, one per app. The status lives in the
// SharedPreferences "ump_consent", int key "consent_status" (2 required, 3 obtained).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zzd {
    private static zzd instance;

    private final Context app;
    private final zzk information;
    private final FormLoader loader;

    private zzd(Context app) {
        this.app = app;
        information = new zzk(app.getSharedPreferences("ump_consent", Context.MODE_PRIVATE));
        loader = new FormLoader(information);
    }

    public static synchronized zzd a(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (instance == null || instance.app != app) {
            instance = new zzd(app);
        }
        return instance;
    }

    /** The consent information. */
    public zzk b() {
        return information;
    }

    /** The form loader. */
    public FormLoader c() {
        return loader;
    }
}
