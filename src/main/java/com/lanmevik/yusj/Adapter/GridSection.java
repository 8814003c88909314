/*
 * Provides one titled section for a sectioned RecyclerView: a header row showing the title, then
 * one row per entry with its day, time span, school name and lesson count. The sectioned adapter
 * creates holders through getHeaderViewHolder and getItemViewHolder from the layouts passed to the
 * super constructor. It sizes the section with getContentItemsTotal and calls the bind methods
 * with positions counted within this section. Tapping an item opens UpRemarkActivity with that
 * entry attached as the "data" extra.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmevik.yusj.Activity.UpRemarkActivity;
import com.lanmevik.yusj.Bean.AllClass;
import com.lanmevik.yusj.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A basic Section with a title and a list of items
 */
public class GridSection extends StatelessSection {

    private List<AllClass.DataBean> json = new ArrayList<>();
    private Context mContext;
    private String title;

    public GridSection(Context mContext, String title, List<AllClass.DataBean> json) {
        // call constructor with layout resources for this Section header and items
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_all_class)
                .headerResourceId(R.layout.recycle_content_header)
                .build());
        this.mContext = mContext;
        this.title = title;
        // The list is held by reference, not copied, and getContentItemsTotal reads its current
        // size.
        this.json = json;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderHolder headerHolder = (HeaderHolder) holder;
        headerHolder.title.setText(title);
    }

    @Override
    public int getContentItemsTotal() {
        // Item positions handed to onBindItemViewHolder run from 0 to this count minus one.
        return json.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // A non-null time must be at least two characters long. Only its last two characters show,
        // so a value of length 10 fills tvDay with characters 8 and 9.
        if (json.get(position).getTime() != null) {
            String timedata =json.get(position).getTime();
            itemHolder.tvDay.setText(timedata.substring(timedata.length() - 2, timedata.length()));
        }
        itemHolder.tvTimeq.setText(json.get(position).getTimeQuantum());
        itemHolder.tvName.setText(json.get(position).getSchool_name());
        // The count is wrapped in fixed full-width-parenthesised text, so a count of 12 shows 12
        // between the fixed prefix and suffix.
        itemHolder.tvNameNUM.setText("（共" + json.get(position).getLessonsnum() + "节）");
        // 局部监听
        itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on every bind, so a recycled row opens the entry it
                // now shows.
                final Intent intent = new Intent(mContext, UpRemarkActivity.class);
                // The entry is cast to Serializable, so DataBean must implement it or the tap
                // throws ClassCastException.
                intent.putExtra("data", (Serializable) json.get(position));
                mContext.startActivity(intent);
            }
        });
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        private TextView title;

        HeaderHolder(View view) {
            super(view);
            // The header layout's m_tv_name view holds the section title.
            title = (TextView) view.findViewById(R.id.m_tv_name);
        }
    }

    /**
     * Views are looked up once when the holder is created, so binding only sets their content.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private RelativeLayout rlBg;
        private LinearLayout llTime;
        private TextView tvDay,tvTimeq;
        private TextView TVLINE;
        private TextView tvName,tvNameNUM;
        ItemHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            rlBg = (RelativeLayout) rootView.findViewById(R.id.rl_bg);
            llTime = (LinearLayout) rootView.findViewById(R.id.ll_time);
            tvDay =  rootView.findViewById(R.id.tv_day);
            tvTimeq =  rootView.findViewById(R.id.tv_timeq);
            TVLINE =  rootView.findViewById(R.id.TV_LINE);
            tvName =  rootView.findViewById(R.id.tv_name);
            tvNameNUM =  rootView.findViewById(R.id.tv_name_NUM);

        }
    }
}
