// Stand-in for AndroidX's ActionBar under its obfuscated name: m = setDisplayHomeAsUpEnabled,
// n = show.
package f;

import androidx.appcompat.app.ActionBar;

public class a_2 extends ActionBar {

    public a_2(android.app.ActionBar actionBar) {
        super(actionBar);
    }

    public void m(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void n() {
        show();
    }
}
