/*
 * Feeds an AdapterView with Label objects, showing each one's label text in one inflated
 * ac_item_label view.
 */
package com.fenletec.acht.ac_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_bean.Label;

import java.util.List;

public class LabelAdapter extends BaseAdapter {
    private final Context context;
    private final List<Label> labels;

    public LabelAdapter(Context context, List<Label> labels) {
        this.context = context;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when entries before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when one is given. The cast below assumes the item layout's
        // root is a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ac_item_label, parent, false);
        }
        ((TextView) convertView).setText(labels.get(position).getLabel());
        return convertView;
    }
}
