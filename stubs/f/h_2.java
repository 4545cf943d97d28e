// Stand-in for AndroidX's AppCompatActivity under its obfuscated name: D sets the action bar, C gets
// it, z gives the fragment manager.
package f;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class h_2 extends AppCompatActivity {

    public void D(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /**
     * The window's action bar, or null where there is none.
     */
    public a_2 C() {
        return (a_2) getSupportActionBar();
    }

    public FragmentManager z() {
        return getSupportFragmentManager();
    }
}
