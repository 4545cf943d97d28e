package dialog;

import android.content.DialogInterface;

import com.DalveVik.MobileComputingBooksOffline.ui.DetailsActivity;

/**
 * Records the size picked in the font size dialog until OK is pressed.
 */
public final class FontSizeAdapter implements DialogInterface.OnClickListener {
    public final DetailsActivity activity;
    public final String[] sizes;

    public FontSizeAdapter(DetailsActivity activity, String[] sizes) {
        this.activity = activity;
        this.sizes = sizes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.selectedFontSize = sizes[which];
    }
}
