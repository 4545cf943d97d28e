/*
 * Shows the main guide list and makes it searchable. Two static lists are kept: guides holds
 * everything, and visibleGuides holds what the RecyclerView shows. Both start as the same list,
 * and GuideSearchFilter replaces visibleGuides on each search, so every count, type lookup and
 * bound position refers to the filtered list. Rows are guide cards, native-ad slots that request
 * their ad when the holder is created, or a progress spinner. Tapping a card marks the guide list
 * as the source, opens the details screen with the row position and may show an interstitial.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DalveVik.MobileComputingBooksOffline.R;
import com.DalveVik.MobileComputingBooksOffline.ui.BookmarkListActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.DetailsActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.MainActivity1;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;

import app.ads.InterstitialAds;
import app.ads.SilentAdListener;
import app.ads.SmallNativeAdLoader;
import config.AdConfig;
import model.GuideItem;
import com.squareup.picasso.Picasso;

public final class GuideAdapter extends RecyclerView.Adapter implements Filterable {

    public Context context;
    /**
     * The full list; GuideSearchFilter reads it as the source of every search.
     */
    public static ArrayList<GuideItem> guides;
    /**
     * Assigned by the constructor and by GuideSearchFilter.publishResults.
     */
    public static ArrayList<GuideItem> visibleGuides;

    public GuideAdapter(ArrayList<GuideItem> itemList, Context context) {
        guides = itemList;
        this.context = context;
        // Aliased, not copied, so before any search the visible list is the full list object
        // itself.
        visibleGuides = guides;
    }

    @Override
    public final Filter getFilter() {
        // A new filter on each call; every one writes the same static visibleGuides.
        return new GuideSearchFilter(this);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no row lookups follow.
        return visibleGuides == null ? 0 : visibleGuides.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return visibleGuides.get(position).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        int viewType = visibleGuides.get(position).viewType;
        if (viewType == 0) {
            // The check below calls equals on MainActivity1.fromCategory, so that field must be
            // non-null whenever a guide row binds.
            GuideItem item = visibleGuides.get(position);
            // The first row is only shown when the list was opened from a category; every other
            // row is shown again, since its holder may have been the hidden first row's.
            if (MainActivity1.fromCategory.equals("1") || position != 0) {
                GuideViewHolder gHolder = (GuideViewHolder) holder;
                gHolder.title.setVisibility(View.VISIBLE);
                gHolder.category.setVisibility(View.VISIBLE);
                gHolder.description.setVisibility(View.VISIBLE);
                gHolder.layout.setVisibility(View.VISIBLE);
            } else {
                GuideViewHolder gHolder = (GuideViewHolder) holder;
                gHolder.title.setVisibility(View.GONE);
                gHolder.category.setVisibility(View.GONE);
                gHolder.description.setVisibility(View.GONE);
                gHolder.layout.setVisibility(View.GONE);
            }

            // Text, image and click handler are bound whether or not the row was hidden above.
            GuideViewHolder viewHolder = (GuideViewHolder) holder;
            viewHolder.title.setText(item.title);
            viewHolder.category.setText(item.category);
            viewHolder.description.setText(item.description);
            Picasso.with(context).load(item.imageUrl).into(viewHolder.image, null);
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // "0" marks the guide list as the source; BookmarkAdapter writes "1" for
                    // bookmarks.
                    BookmarkListActivity.filterState = "0";
                    Intent intent = new Intent(context, DetailsActivity.class);
                    // This is the index in visibleGuides, not in guides. For example, the second
                    // match of a search is sent as 1 even if it is the tenth guide overall.
                    intent.putExtra("position", position);
                    context.startActivity(intent);

                    if ("ADMOB".equals(AdConfig.adNetwork)) {
                        // The cast requires context to be an Activity whenever the network is
                        // ADMOB; a plain Context would throw ClassCastException.
                        InterstitialAds.showAfterCount((Activity) context, AdConfig.interstitialAdUnitId, AdConfig.interstitialInterval);
                    }
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same mapping as the bookmark list: 0 is a guide, 1 is an ad, and anything else is a
        // spinner.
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

    public static final class GuideViewHolder extends RecyclerView.ViewHolder {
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

    /**
     * Inner rather than static because the ad request uses the adapter's context.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View view) {
            super(view);
            RelativeLayout adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
            // equals is called on adNetwork, so it must be non-null here. The ad is requested only
            // when a holder is created; binding does nothing for type 1, so a recycled ad row does
            // not request again.
            if (AdConfig.adNetwork.equals("ADMOB")) {
                Activity activity = (Activity) context;
                AdLoader.Builder builder = new AdLoader.Builder(activity, AdConfig.nativeAdUnitId);
                // SmallNativeAdLoader gets the activity and the placeholder view and is registered
                // as the native-ad callback.
                builder.forNativeAd(new SmallNativeAdLoader(activity, adPlaceholder));
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                // Default video options, wrapped into the native-ad options below.
                VideoOptions videoOptions = videoOptionsBuilder.build();
                NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
                adOptionsBuilder.setVideoOptions(videoOptions);
                builder.withNativeAdOptions(adOptionsBuilder.build());
                AdRequest adRequest = new AdRequest.Builder().build();
                AdListener listener = new SilentAdListener();
                builder.withAdListener(listener);
                AdLoader adLoader = builder.build();
                adLoader.loadAd(adRequest);
            }
        }
    }
}
