/*
 * Shows a list of text-and-image rows in which chosen positions use a title layout and the rest
 * use a content layout. The title list holds the positions that count as titles. getItemViewType
 * scans it for each position, and onCreateViewHolder inflates item_title or itme_content to match.
 * Only content rows get the adapter as their click listener. onBindViewHolder stores each row's
 * position in its tag, so onClick can hand that position to the registered listener.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmevik.yusj.R;

import java.util.List;

public class FragmentAdapter extends RecyclerView.Adapter<FragmentAdapter.MyViewHolder> implements View.OnClickListener{
    private Context mContext;
    private LayoutInflater mInflater;
    public static final int TYPE_ITEM_ONE  = 1;
    public static final int TYPE_ITEM_ZERO  = 0;
    /**
     * mDataList sets the item count. mPicList must have at least as many entries, since each bind
     * reads both lists at the same index.
     */
    private List<String> mDataList;
    private List<Integer> mPicList;
    private List<Integer> title;
    private MyViewHolder.OnItemClickListener mOnItemClickListener = null;

    public FragmentAdapter(Context context, List<String> dataList,List<Integer> picList,  List<Integer> title) {
        mContext = context;
        mDataList = dataList;
        mPicList=picList;
        this.title = title;
        mInflater = LayoutInflater.from(context);
    }
    @Override
    public FragmentAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // 依据RecyclerView的item类型，解析不同的布局文件
        View view=null;
        switch(itemType){
            case TYPE_ITEM_ZERO:
                view = mInflater.inflate(R.layout.item_title, viewGroup, false);

                break;
            case TYPE_ITEM_ONE:
                view = mInflater.inflate(R.layout.itme_content, viewGroup, false);

                // Title rows get no listener, so only content rows report clicks.
                view.setOnClickListener(this);
                break;
            default:
                break;
        }
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;         //这里返回的ViewHolder会作为参数传递给 onBindViewHolder
    }
    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        // TextView和ImageView会根据对应的数据,position，显示相应的信息
        viewHolder.mTextView.setText(mDataList.get(i));
        viewHolder.picture.setImageResource(mPicList.get(i));


        //在获取到holder之后将position存入view的Tag中
        viewHolder.itemView.setTag(i);
    }
    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Scans title linearly on each call. For example, with title [0, 5], positions 0 and 5 are
        // titles and positions 1 to 4 are content. Duplicate entries change nothing.
        for (int i=0;i<title.size();i++){
            if(position==title.get(i)){
                return TYPE_ITEM_ZERO;
            }
        }
        return TYPE_ITEM_ONE;

    }

    @Override
    public void onClick(View view) {
        // The tag is set on every bind, so it holds the position last bound to this view, not a
        // live adapter position.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view,(int)view.getTag());

        }
    }
    /**
     * RecyclerView的item对应的ViewHolder，持有文字和图片控件
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        ImageView picture;




        public MyViewHolder(View view) {
            super(view);
            // Both the title and content layouts must contain the text and picture views, because
            // onBindViewHolder fills both for every row.
            mTextView = (TextView) view.findViewById(R.id.text);
            picture= (ImageView) view.findViewById(R.id.picture);

        }


        //自定义的用于设置点击事件监听器的接口
        public interface OnItemClickListener {
            void onItemClick(View view, int postion);
        }
    }

    /**
     * 设置item的监听事件的接口
     * @param listener 接口的实现
     */
    public void setOnItemClickListener(MyViewHolder.OnItemClickListener listener){
        // 赋值
        mOnItemClickListener = listener;
    }

}
