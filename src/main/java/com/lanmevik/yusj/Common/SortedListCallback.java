/*
 * Orders lesson items for a SortedList by their time strings and tells the adapter which items are
 * the same (same id) and unchanged (same id and same time).
 */
package com.lanmevik.yusj.Common;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;
import android.text.TextUtils;

import com.lanmevik.yusj.Bean.SeeClassDayAll;

/**
 * Keeps the lessons ordered by date ("yyyy-MM-dd" sorts as text); an item is known by its id.
 */
public class SortedListCallback extends SortedListAdapterCallback<SeeClassDayAll.DataBean> {

    public SortedListCallback(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public int compare(SeeClassDayAll.DataBean o1, SeeClassDayAll.DataBean o2) {
        // String.valueOf turns a null time into "null", which sorts after any time starting with a
        // digit.
        return String.valueOf(o1.getTime()).compareTo(String.valueOf(o2.getTime()));
    }

    @Override
    public boolean areContentsTheSame(SeeClassDayAll.DataBean oldItem, SeeClassDayAll.DataBean newItem) {
        return areItemsTheSame(oldItem, newItem) && TextUtils.equals(oldItem.getTime(), newItem.getTime());
    }

    @Override
    public boolean areItemsTheSame(SeeClassDayAll.DataBean item1, SeeClassDayAll.DataBean item2) {
        // TextUtils.equals counts two null ids as equal.
        return TextUtils.equals(item1.getId(), item2.getId());
    }
}
