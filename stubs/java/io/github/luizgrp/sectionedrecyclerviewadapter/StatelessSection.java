// Stands in for SectionedRecyclerViewAdapter's StatelessSection: an optional header row, then the items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class StatelessSection {
    final SectionParameters params;

    public StatelessSection(SectionParameters params) {
        this.params = params;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder getHeaderViewHolder(View view);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);

    /**
     * Header presence comes only from the layout id here; the library also has setHasHeader.
     */
    boolean hasHeader() {
        return params.headerResourceId != null;
    }

    public int getSectionItemsTotal() {
        return getContentItemsTotal() + (hasHeader() ? 1 : 0);
    }
}
