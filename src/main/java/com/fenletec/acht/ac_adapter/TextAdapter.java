/*
 * Lists chat messages in a RecyclerView, one text row per TextMsgBean, and aligns each row by its
 * message type. The list is held by reference. Whoever owns it must update it and notify the
 * adapter.
 */
package com.fenletec.acht.ac_adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_db.TextMsgBean;

import java.util.List;

/**
 * Chat bubbles: type 2 (sent by the signed-in user) on the right, others on the left.
 */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.ViewHolder> {
    private final Context context;
    private final List<TextMsgBean> msgList;

    public TextAdapter(Context context, List<TextMsgBean> msgList) {
        this.context = context;
        this.msgList = msgList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ac_item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextMsgBean msg = msgList.get(position);
        // Gravity is set on every bind, not only for type 2. A recycled row that was right-aligned
        // therefore moves back to START for any other type. The item root must be a LinearLayout
        // for the cast below.
        holder.msg.setText(msg.getMsg());
        ((LinearLayout) holder.itemView).setGravity(msg.getType() == 2 ? Gravity.END : Gravity.START);
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView msg;

        ViewHolder(View itemView) {
            super(itemView);
            msg = itemView.findViewById(R.id.msg_tv);
        }
    }
}
