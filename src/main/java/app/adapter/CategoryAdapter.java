/*
 * Lists categories as image-and-title cards with a single row type. A tap stores the chosen
 * category's title in a static field and sets MainActivity1.fromCategory to "1", the flag
 * GuideAdapter checks before showing its first row. It then opens CategoryActivity with the row
 * position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.DalveVik.MobileComputingBooksOffline.R;
import com.DalveVik.MobileComputingBooksOffline.ui.CategoryActivity;
import com.DalveVik.MobileComputingBooksOffline.ui.MainActivity1;

import java.util.ArrayList;

import model.CategoryItem;
import com.squareup.picasso.Picasso;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Static and overwritten by each constructor, so the click handler reads whichever list was
     * installed last.
     */
    public static ArrayList<CategoryItem> categories;
    /**
     * Set on each tap before CategoryActivity is started, so the value is in place when that
     * screen opens.
     */
    public static String selectedCategory;
    public Context context;

    public CategoryAdapter(ArrayList<CategoryItem> itemList, Context context) {
        categories = itemList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // The list passed to the constructor must be non-null; size() is called on it directly.
        return categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        // Always true, since onCreateViewHolder only builds CategoryViewHolder.
        if (holder instanceof CategoryViewHolder) {
            CategoryItem item = categories.get(position);
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            viewHolder.title.setText(item.title);
            Picasso.with(context).load(item.image).into(viewHolder.image, null);
            viewHolder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MainActivity1.fromCategory = "1";
                    // Looks the title up in the static list at click time rather than using the
                    // item bound above.
                    selectedCategory = CategoryAdapter.categories.get(position).title;
                    Intent intent = new Intent(context, CategoryActivity.class);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses item_category.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView image;
        public TextView title;

        public CategoryViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.txtCate);
            this.image = (ImageView) view.findViewById(R.id.imgCategory);
            this.card = (CardView) view.findViewById(R.id.layCategory);
        }
    }
}
