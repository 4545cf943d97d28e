/*
 * Lists extra links as image-and-title cards. Tapping a card sends its URL in an ACTION_VIEW
 * intent, so whichever app handles that URI shows it. The list is held in a static field that each
 * constructor call replaces.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.DalveVik.MobileComputingBooksOffline.R;

import java.util.List;

import model.MoreItem;
import com.squareup.picasso.Picasso;

public final class MoreAdapter extends RecyclerView.Adapter {

    public Context context;
    public static List<MoreItem> moreItems;

    public MoreAdapter(Context context, List<MoreItem> itemList) {
        moreItems = itemList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // The list given to the constructor must be non-null.
        return moreItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_more, parent, false);
        return new MoreViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true, since onCreateViewHolder only builds MoreViewHolder.
        if (holder instanceof MoreViewHolder) {
            MoreItem item = moreItems.get(position);
            MoreViewHolder viewHolder = (MoreViewHolder) holder;
            viewHolder.title.setText(item.title);
            Picasso.with(context).load(item.image).into(viewHolder.image, null);
            viewHolder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Uses the item captured at bind time; CategoryAdapter, by contrast, re-reads
                    // its static list on click.
                    String url = item.url;
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // If no installed app handles the URI, startActivity throws
                    // ActivityNotFoundException, and nothing here catches it.
                    context.startActivity(browserIntent);
                }
            });
        }
    }

    /**
     * Looks up the title, image and card views once, when the row is created.
     */
    public final class MoreViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public CardView card;

        public MoreViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtMore);
            image = itemView.findViewById(R.id.imgMore);
            card = itemView.findViewById(R.id.cd_more);
        }
    }
}
