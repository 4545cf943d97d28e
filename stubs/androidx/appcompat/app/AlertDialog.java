// Stand-in for AndroidX's AlertDialog: its Builder is the framework's AlertDialog builder.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {

    private AlertDialog() {
    }

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
