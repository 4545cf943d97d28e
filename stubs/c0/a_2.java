// Stand-in for AndroidX's ContextCompat under its obfuscated name: b_2.b gets a drawable.
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {

    private a_2() {
    }

    public static final class b_2 {

        private b_2() {
        }

        /**
         * The drawable with this id, styled by the context's theme.
         */
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
