/*
 * Shows a list of Card objects in a RecyclerView. Each card gets one inflated item with its title
 * and date, an optional text line and a row of drawable images. The adapter keeps the caller's
 * list by reference without copying it. Whoever changes that list must notify the adapter
 * afterwards.
 */
package com.fenletec.acht.ac_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_bean.Card;

import java.util.List;

/**
 * One card per item: title and date, then the text (type 18) or the pictures (type 22).
 */
public class CardApater extends RecyclerView.Adapter<CardApater.ViewHolder> {
    private final Context context;
    private final List<Card> cardList;

    public CardApater(Context context, List<Card> cardList) {
        this.context = context;
        this.cardList = cardList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent so the item gets its layout params, but with attachToRoot false,
        // because RecyclerView attaches the item itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ac_item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Card card = cardList.get(position);
        holder.title.setText(card.getTitle());
        holder.date.setText(card.getDate());
        holder.content.setText(card.getContent());
        // Null content hides the text view; an empty string keeps it visible with no text.
        holder.content.setVisibility(card.getContent() == null ? View.GONE : View.VISIBLE);
        // A recycled holder still holds the previous card's pictures. Without this clear they
        // would stay, and the new ones would pile up after them.
        holder.images.removeAllViews();
        if (card.getImageList() != null) {
            // Each entry is a drawable resource id. A list of three ids adds three ImageViews in
            // list order; a null list adds none.
            for (int image : card.getImageList()) {
                ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.ac_item_card_image, holder.images, false);
                imageView.setImageResource(image);
                holder.images.addView(imageView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;
        final TextView content;
        final LinearLayout images;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.card_title_tv);
            date = itemView.findViewById(R.id.card_date_tv);
            content = itemView.findViewById(R.id.card_content_tv);
            images = itemView.findViewById(R.id.card_images_ll);
        }
    }
}
