/*
 * Shows the saved guide list in a RecyclerView and picks one of three row kinds from each item's
 * viewType: a guide card, a native-ad slot or a progress spinner. Only guide rows (type 0) get
 * data in onBindViewHolder; the other holders are fully set up when created. The list lives in a
 * static field, so every instance and other screens see the list of the adapter constructed last.
 * Tapping a card flags the bookmark list as the source, opens the details screen with the row
 * position, and may trigger an interstitial.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DalveVik.MobileComputingBooksOffline.R;
import com.DalveVik.MobileComputingBooksOffline.ui.BookmarkListActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.DetailsActivity;

import java.util.ArrayList;

import app.ads.InterstitialAds;
import config.AdConfig;
import model.GuideItem;
import com.squareup.picasso.Picasso;

public final class BookmarkAdapter extends RecyclerView.Adapter {

    /**
     * Static and replaced on each constructor call, so two adapters cannot hold different bookmark
     * lists at once.
     */
    public static ArrayList<GuideItem> bookmarks;
    public Context context;

    public BookmarkAdapter(ArrayList<GuideItem> list, Activity activity) {
        this.context = activity;
        bookmarks = list;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so RecyclerView has no rows to look up and the unchecked
        // get calls below are not reached.
        return bookmarks == null ? 0 : bookmarks.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return bookmarks.get(position).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        // Types other than 0 bind nothing here; their holders need no per-position data.
        int viewType = bookmarks.get(position).viewType;
        if (viewType == 0) {
            GuideItem item = bookmarks.get(position);
            GuideViewHolder viewHolder = (GuideViewHolder) holder;
            viewHolder.title.setText(item.title);
            viewHolder.category.setText(item.category);
            viewHolder.description.setText(item.description);
            Picasso.with(context).load(item.imageUrl).into(viewHolder.image, null);
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Written before DetailsActivity starts; GuideAdapter's otherwise matching
                    // handler writes "0", so this value tells which list the position came from.
                    BookmarkListActivity.filterState = "1";
                    Intent intent = new Intent(context, DetailsActivity.class);
                    // The position captured when the row was bound; it indexes bookmarks as they
                    // stood at that bind.
                    intent.putExtra("position", position);
                    context.startActivity(intent);

                    if ("ADMOB".equals(AdConfig.adNetwork)) {
                        // The cast holds because the constructor only accepts an Activity.
                        InterstitialAds.showAfterCount((Activity) context, AdConfig.interstitialAdUnitId, AdConfig.interstitialInterval);
                    }
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 or 1 gets the progress-bar layout, e.g. an item with viewType
        // 2.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false);
            return new GuideViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_admob, parent, false);
            return new AdViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    public final class GuideViewHolder extends RecyclerView.ViewHolder {
        public TextView category;
        public TextView description;
        public ImageView image;
        public LinearLayout layout;
        public TextView title;

        public GuideViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.txtTitle);
            this.description = (TextView) view.findViewById(R.id.txtDescription);
            this.image = (ImageView) view.findViewById(R.id.imgGuide);
            this.category = (TextView) view.findViewById(R.id.txtCategory);
            this.layout = (LinearLayout) view.findViewById(R.id.layGuide);
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View view) {
            super(view);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View view) {
            super(view);
            RelativeLayout adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
            // The string is #AARRGGBB, so the leading 05 alpha makes the tint nearly transparent.
            adPlaceholder.setBackgroundColor(Color.parseColor("#05eccc68"));
            if ("ADMOB".equals(AdConfig.adNetwork)) {
            }
        }
    }
}
