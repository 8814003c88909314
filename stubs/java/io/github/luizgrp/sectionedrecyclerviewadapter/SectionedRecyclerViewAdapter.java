// Stands in for SectionedRecyclerViewAdapter: sections one after another on a RecyclerView.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM_LOADED = 2;

    private final List<StatelessSection> sections = new ArrayList<>();

    public void addSection(StatelessSection section) {
        sections.add(section);
    }

    /** {section index, position within it (-1 for the header)} */
    private int[] locate(int position) {
        for (int i = 0; i < sections.size(); i++) {
            StatelessSection s = sections.get(i);
            int total = s.getSectionItemsTotal();
            if (position < total) {
                return new int[]{i, s.hasHeader() ? position - 1 : position};
            }
            position -= total;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    public int getSectionItemViewType(int position) {
        return locate(position)[1] < 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM_LOADED;
    }

    @Override
    public int getItemViewType(int position) {
        // Each section gets three view types here, with no footers, loading, failed or empty
        // states or hidden sections as in the library; items of section 2 get type 2*3+2=8.
        return locate(position)[0] * 3 + getSectionItemViewType(position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection s : sections) {
            count += s.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatelessSection s = sections.get(viewType / 3);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType % 3 == VIEW_TYPE_HEADER) {
            return s.getHeaderViewHolder(inflater.inflate(s.params.headerResourceId, parent, false));
        }
        return s.getItemViewHolder(inflater.inflate(s.params.itemResourceId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        StatelessSection s = sections.get(at[0]);
        if (at[1] < 0) {
            s.onBindHeaderViewHolder(holder);
        } else {
            s.onBindItemViewHolder(holder, at[1]);
        }
    }
}
