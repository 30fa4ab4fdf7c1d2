/*
 * Binds album entities to tiles. The name view shows getCoverPath(), and the menu icon is the only
 * child view that reports clicks.
 */
package com.yy.encryt_media.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.encryt_media.R;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;

import java.util.List;

/**
 * Album tiles. The create tile is the one entry without an id and has no menu.
 */
public class PrivateSpaceAdapter extends BaseQuickAdapter<PrivateSpaceEntity, BaseViewHolder> {

    public PrivateSpaceAdapter(List<PrivateSpaceEntity> data) {
        super(R.layout.item_private_space, data);
        addChildClickViewIds(R.id.item_space_menu);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PrivateSpaceEntity item) {
        holder.setText(R.id.item_space_name, item.getCoverPath());
        // A null id hides the menu icon, so an entry not yet saved, such as the create tile,
        // offers no menu.
        holder.setGone(R.id.item_space_menu, item.getId() == null);
    }
}
