/*
 * Lists text lines, each with a delete control whose tap reports the line's position through
 * OnDeleteListener. The adapter removes nothing itself, so the listener has to change texts and
 * notify the adapter.
 */
package com.ja.eoito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.R;

import java.util.ArrayList;

public class LinesAdapter extends RecyclerView.Adapter<LinesAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference; binding and getItemCount read it directly.
     */
    private ArrayList<String> texts;
    private OnDeleteListener listener;

    public LinesAdapter(Context context, ArrayList<String> texts, OnDeleteListener listener) {
        this.context = context;
        this.texts = texts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lines, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(texts.get(position));
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it stays correct after
                // earlier rows are removed. It is NO_POSITION (-1) if the row has already left the
                // adapter.
                listener.onDelete(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        TextView delete;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_line_text);
            delete = itemView.findViewById(R.id.tv_line_delete);
        }
    }
}
