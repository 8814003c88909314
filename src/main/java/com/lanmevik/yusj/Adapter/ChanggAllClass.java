/*
 * Adds nothing to ChanggClassAdapterall: the constructor passes all four arguments to it
 * unchanged, so all behaviour comes from the superclass.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;

import com.lanmevik.yusj.Bean.ClassDay;
import com.lanmevik.yusj.Bean.SeeClassDayAll;

import java.util.List;

/**
 * 课时汇总页面所用的名字，即 ChanggClassAdapterall
 */
public class ChanggAllClass extends ChanggClassAdapterall {

    public ChanggAllClass(Context mContext, int LessonsNum, ClassDay.DataBean jsonClassDay, List<SeeClassDayAll.DataBean.LessBean> less) {
        super(mContext, LessonsNum, jsonClassDay, less);
    }
}
