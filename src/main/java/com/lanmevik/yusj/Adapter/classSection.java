/*
 * Builds one titled section of a sectioned RecyclerView that lists classes with their name, first
 * teacher and headcount, and lets the user toggle each class on or off. Selection lives in each
 * bean's click flag, so the section holds no selection state of its own and a rebind redraws the
 * same frame. The header shows the title passed in; tapping an item flips its flag and swaps the
 * background at once.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmevik.yusj.Bean.GetClass;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.LogUtil;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.List;

public class classSection extends StatelessSection {

    private Context mContext;
    private String title;
    private List<GetClass.DataBean.ClassBean> classX = new ArrayList<>();

    public classSection(Context mContext, String title, List<GetClass.DataBean.ClassBean> classX) {
        // The library inflates these item and header layouts and hands the views to
        // getItemViewHolder and getHeaderViewHolder.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_class_select)
                .headerResourceId(R.layout.recycle_content_header)
                .build());

        this.mContext=mContext;
        this.title = title;
        // The caller's list is held by reference, so flag changes made here are seen by its owner.
        this.classX = classX;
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
        return classX.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // position counts from 0 within this section's items, not across the whole RecyclerView.
        final ItemHolder itemHolder = (ItemHolder) holder;

        itemHolder.tvRealName.setText(classX.get(position).getName());

        // Only the first teacher is shown; with a null or empty teacher list the call text is not
        // set here.
        if (classX.get(position).getAll_teacher()!=null && !classX.get(position).getAll_teacher().isEmpty()){
            LogUtil.e("ThreePickerView",classX.get(position).getAll_teacher().get(0).getTeacher_name());
            itemHolder.tvCall.setText(classX.get(position).getAll_teacher().get(0).getTeacher_name());
        }

        // Both counts must be numeric strings or Integer.valueOf throws; for example "12" and "15"
        // give 27.
        int sum = Integer.valueOf(classX.get(position).getNannum())+Integer.valueOf(classX.get(position).getNvnum());
        itemHolder.tvType.setText(sum+"人");

        // The framed drawable marks a selected class and the white rounded one an unselected
        // class.
        if (classX.get(position).isClick()){
            itemHolder.rl.setBackgroundResource(R.drawable.icon_frame_small);
        }else {
            itemHolder.rl.setBackgroundResource(R.drawable.text_shape_white_radius);
        }

        itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("ThreePickerView","=="+position);
                // The flag and the background change together here without notifying the adapter,
                // so the row updates in place.
                if (classX.get(position).isClick()){
                    classX.get(position).setClick(false);
                    itemHolder.rl.setBackgroundResource(R.drawable.text_shape_white_radius);
                }else {
                    classX.get(position).setClick(true);
                    itemHolder.rl.setBackgroundResource(R.drawable.icon_frame_small);
                }

            }
        });


    }

    private class HeaderHolder extends RecyclerView.ViewHolder {

        private TextView title;

        HeaderHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.m_tv_name);
        }
    }

    private class ItemHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private RelativeLayout rl;
        private LinearLayout llName;
        private TextView tvRealName;
        private TextView tvCall;
        private TextView tvType;

        /**
         * Each view is looked up once per holder, not on every bind.
         */
        ItemHolder(View itemView) {
            super(itemView);

            this.rootView = itemView;
            rl = itemView.findViewById(R.id.rl);
            llName = itemView.findViewById(R.id.ll_name);
            tvRealName = itemView.findViewById(R.id.tv_real_name);
            tvCall= itemView.findViewById(R.id.tv_call);
            tvType = itemView.findViewById(R.id.tv_type);

        }
    }
}
