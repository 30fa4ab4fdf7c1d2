/*
 * Shows a list of video thumbnails, each loaded by Glide from its item's path into an image view
 * whose width is forced to thumbWidth. Items arrive one at a time through addItem, which appends
 * and notifies only the new position.
 */
package com.yy.yy_edit_video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.videokit.editor.model.ThumbItem;
import com.yy.yy_edit_video.R;

import java.util.ArrayList;
import java.util.List;

public class TrimVideoAdapter extends RecyclerView.Adapter {
    public List<ThumbItem> items = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    /**
     * Width applied to every thumbnail view's layout params when its holder is made.
     */
    public int thumbWidth;


    public TrimVideoAdapter(Context context, int thumbWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.thumbWidth = thumbWidth;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ThumbViewHolder.
        ThumbViewHolder thumb = (ThumbViewHolder) holder;
        Glide.with(context).load(items.get(position).path).into(thumb.thumb);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThumbViewHolder(inflater.inflate(R.layout.video_thumb_item_layout, parent, false));
    }

    public final class ThumbViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;

        public ThumbViewHolder(View v) {
            super(v);
            thumb = v.findViewById(R.id.thumb);
            // The thumb view's parent in the item layout must be a LinearLayout, or this cast
            // fails.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thumb.getLayoutParams();
            layoutParams.width = thumbWidth;
            thumb.setLayoutParams(layoutParams);

        }
    }

    public void addItem(ThumbItem item) {
        items.add(item);
        // Notifying only the last index (size 4 after the add notifies position 3) avoids
        // rebinding the thumbnails already shown.
        notifyItemInserted(items.size() - 1);
    }
}
