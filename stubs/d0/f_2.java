// Stand-in for AndroidX's ResourcesCompat under its obfuscated name: a_2.a gets a drawable.
package d0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class f_2 {

    private f_2() {
    }

    public static final class a_2 {

        private a_2() {
        }

        /**
         * The drawable with this id, styled by the theme when one is given.
         */
        public static Drawable a(Resources resources, int id, Resources.Theme theme) {
            return resources.getDrawable(id, theme);
        }
    }
}
