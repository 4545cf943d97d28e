package dialog;

import android.content.DialogInterface;

import com.DalveVik.MobileComputingBooksOffline.R;
import com.DalveVik.MobileComputingBooksOffline.ui.DetailsActivity;

import java.util.Arrays;

/**
 * OK of the font size dialog: stores the chosen size's index and reopens the page with it.
 */
public final class FontSizeConfirmListener implements DialogInterface.OnClickListener {
    public final DetailsActivity activity;

    public FontSizeConfirmListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] sizes = activity.getResources().getStringArray(R.array.dialog_font_size);
        activity.fontSizeStore.setFontSize(Arrays.asList(sizes).indexOf(activity.selectedFontSize));
        activity.recreate();
    }
}
