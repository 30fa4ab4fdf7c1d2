/*
 * Shows a list of drawable resource ids as images and reports each tap through ImageSelectListener
 * with the item's position. The list is held by reference, so the owner can change it and then
 * notify the adapter.
 */
package com.ja.eoito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.R;

import java.util.ArrayList;

public class JigsawAdapter extends RecyclerView.Adapter<JigsawAdapter.ViewHolder> {

    private Context context;
    /**
     * Each entry is a drawable resource id passed to setImageResource.
     */
    private ArrayList<Integer> imageIds;
    private ImageSelectListener listener;

    public JigsawAdapter(Context context, ArrayList<Integer> imageIds, ImageSelectListener listener) {
        this.context = context;
        this.imageIds = imageIds;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_jigsaw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.image.setImageResource(imageIds.get(position));
        // The listener is given getAdapterPosition at click time rather than the bound position,
        // so the value stays current after items move. It is NO_POSITION (-1) while the row is
        // being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImageSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageIds.size();
    }

    public interface ImageSelectListener {
        void onImageSelected(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_jigsaw_item);
        }
    }
}
