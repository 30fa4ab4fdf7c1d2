/*
 * Gives ItemTouchHelper a swipe-only policy and, after each swipe, rotates the card list that the
 * adapter shows.
 */
package com.fenletec.acht.ac_utils.RecyclerView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletec.acht.ac_adapter.CardApater;
import com.fenletec.acht.ac_bean.Card;

import java.util.List;

/**
 * Swiping the top card left or right puts it at the bottom of the stack.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final List<Card> cardList;
    private final CardApater adapter;

    public ItemTouchHelperCallback(List<Card> cardList, CardApater adapter) {
        this.cardList = cardList;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // No drag directions (0); swipes are allowed to the left or right only.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Removes the swiped card and appends it to the end, so [A, B, C] with A swiped becomes
        // [B, C, A]. The list must be the one the adapter reads, since notifyDataSetChanged then
        // rebinds every row.
        cardList.add(cardList.remove(viewHolder.getAdapterPosition()));
        adapter.notifyDataSetChanged();
    }
}
