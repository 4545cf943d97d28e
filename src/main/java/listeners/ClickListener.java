package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.DalveVik.MobileComputingBooksOffline.ui.AboutDalveVikActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.AllContentActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.BookmarkListActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.CategoryActivityList;
import com.DalveVik.MobileComputingBooksOffline.ui.MainActivity1;
import com.DalveVik.MobileComputingBooksOffline.ui.PrivacyPolicyActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.SearchActivity;

/**
 * Opens the destination a menu row stands for: 1 all guides, 2 categories, 3 bookmarks,
 * 4 search, 5 about, 6 this app's store page, 7 privacy policy.
 */
public final class ClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int code;

    public ClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        Class<?> destination;
        switch (code) {
            case 1:
                // The full list shows its first guide as a header, so the first row hides again.
                MainActivity1.fromCategory = "0";
                destination = AllContentActivity.class;
                break;
            case 2:
                destination = CategoryActivityList.class;
                break;
            case 3:
                destination = BookmarkListActivity.class;
                break;
            case 4:
                // Search has no header, so every match shows, the first one included.
                MainActivity1.fromCategory = "1";
                destination = SearchActivity.class;
                break;
            case 5:
                destination = AboutDalveVikActivity.class;
                break;
            case 6:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                return;
            case 7:
                destination = PrivacyPolicyActivity.class;
                break;
            default:
                return;
        }
        activity.startActivity(new Intent(activity, destination));
    }
}
