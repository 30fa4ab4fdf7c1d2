/*
 * Works like LabelAdapter but over plain strings, showing each string as the text of one
 * ac_item_label view in an AdapterView.
 */
package com.fenletec.acht.ac_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenletec.acht.R;

import java.util.List;

public class LabelAdapter2 extends BaseAdapter {
    private final Context context;
    private final List<String> labels;

    public LabelAdapter2(Context context, List<String> labels) {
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
        // The position serves as the id, so an item's id shifts when earlier entries are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ac_item_label, parent, false);
        }
        ((TextView) convertView).setText(labels.get(position));
        return convertView;
    }
}
