// Stands in for Android-PickerView's OptionsPickerView: a Dialog with one single-choice ListView per column
// (items' toString()), then 取消 and 确定; 确定 reports the checked indexes and closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int option1;
    private final List<List<?>> columns = new ArrayList<>();
    private List<? extends List<?>> linked;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int option1) {
        this.context = context;
        this.listener = listener;
        this.option1 = option1;
    }

    public void setPicker(List<?> options1) {
        columns.clear();
        columns.add(options1);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        setPicker(options1);
        linked = options2;
    }

    public void setNPicker(List<?> options1, List<?> options2, List<?> options3) {
        setPicker(options1);
        columns.add(options2);
        columns.add(options3);
    }

    @SuppressWarnings("unchecked")
    private ListView column(List<?> items, int checked) {
        ListView lv = new ListView(context);
        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, (List<Object>) items));
        lv.setItemChecked(checked, true);
        return lv;
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        final List<ListView> lists = new ArrayList<>();
        for (int i = 0; i < columns.size(); i++) {
            lists.add(column(columns.get(i), i == 0 ? option1 : 0));
        }
        if (linked != null) {
            // In linked mode the second column starts from the list at the first column's
            // preselected index, with its first row checked.
            final ListView second = column(linked.get(option1), 0);
            lists.add(second);
            lists.get(0).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SuppressWarnings("unchecked")
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    second.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice,
                            (List<Object>) linked.get(position)));
                    second.setItemChecked(0, true);
                }
            });
        }
        for (ListView lv : lists) {
            row.addView(lv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] o = new int[3];
                for (int i = 0; i < lists.size(); i++) {
                    // Slots for columns that are not shown stay 0.
                    o[i] = lists.get(i).getCheckedItemPosition();
                }
                dialog.dismiss();
                // The view argument is always null here, whereas Android-PickerView hands its
                // listener the clicked view.
                listener.onOptionsSelect(o[0], o[1], o[2], null);
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.show();
    }
}
