/*
 * Measures every adapter item and centres it in the RecyclerView, then scales and shifts it
 * according to its position.
 */
package com.fenletec.acht.ac_utils.RecyclerView;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the cards out as a centred stack: position 0 on top, each card below a little smaller and
 * lower.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    private static final float SCALE_GAP = 0.05f;
    private static final float TRANS_Y_GAP = 24f;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Attached views are scrapped first so the recycler can hand them back below, instead of
        // new views piling onto the old ones.
        detachAndScrapAttachedViews(recycler);
        // Runs from the last position down to 0, so position 0 is added last and drawn above the
        // rest.
        for (int position = getItemCount() - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
            int top = (getHeight() - getDecoratedMeasuredHeight(view)) / 2;
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            // Scale and translation change only how a card is drawn, not its layout bounds. For
            // example, position 2 draws at 0.9 scale and 48 px lower.
            view.setScaleX(1 - position * SCALE_GAP);
            view.setScaleY(1 - position * SCALE_GAP);
            view.setTranslationY(position * TRANS_Y_GAP);
        }
    }
}
