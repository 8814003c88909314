/*
 * Adapter that lists image paths or URLs and appends one footer row with an add button. Each image
 * row is loaded with Picasso, and an image row has open and delete buttons. Taps are forwarded to
 * listeners registered with onOpenData, onDeleteData and onGetData, and each is forwarded only
 * while recyclerView is set by attachment. A delete notifies its listener, then removes the entry
 * from the caller-owned links list, and then rebinds the footer. The footer hides its button once
 * imgNum images are present.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanmevik.yusj.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImgzsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row types used by getItemViewType and onCreateViewHolder: image rows and the single footer.
     */
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<String> links = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Footer row count added to getItemCount; it is 1 and nothing here changes it.
     */
    private int mBottomCount = 1;
    /**
     * Limit at which the footer's add button is hidden.
     */
    private final int imgNum;
    private int positionDelete;


    public ImgzsAdapter(Context context, ArrayList<String> strings, int imgNum) {
        this.mContext = context;
        // The list is shared by reference, so the in-place removal on delete is visible to the
        // caller.
        this.links = strings;
        this.imgNum = imgNum;
        inflater = LayoutInflater.from(mContext);
    }
    /**
     * Replaces links but does not notify, so the caller has to trigger a redraw.
     */
    public void addIMG(ArrayList<String> s){
        this.links = s;
    }
    public void onGetData(AdapterToActivity datalistener) {
        this.listener= datalistener;
    }
    /**
     * Identical to addIMG: it only reassigns links.
     */
    public void deleteIMG(ArrayList<String> s){
        this.links = s;
    }
    public void onDeleteData(AdapterToActivityDelete datalistener) {
        this.listenerDelete= datalistener;
    }
    public void onOpenData(AdapterToActivityOpen datalistener) {
        this.listeneropen= datalistener;
    }

    /**
     * 判断当前item是否为底部尾部
     */
    public boolean isBottomView(int position) {
        // The footer occupies positions at or past links.size(); with an empty list, position 0 is
        // the footer.
        return mBottomCount != 0 && position >= links.size();
    }

    @Override
    public int getItemViewType(int position) {
        int contentItemCount = links.size();
       // For example, with 4 images, positions 0 to 3 map to content and position 4 maps to the
       // footer.
       if (mBottomCount != 0 && position >= contentItemCount) {//底部View
            return ITEM_TYPE_BOTTOM;
        } else {//内容View
            return ITEM_TYPE_CONTENT;
        }
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored for the callbacks, which receive it; it is cleared again on detach.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CONTENT) {
            View view = inflater.inflate(R.layout.item_recyclerview_img, parent, false);
            return new ContentViewHolder(view);
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            View view = inflater.inflate(R.layout.rv_footer, parent, false);
            return new BottomViewHolder(view);
        }
        // Any view type other than content or footer yields null.
        return null;
    }
    public interface  AdapterToActivityOpen{
        void onClick(RecyclerView recyclerView, ArrayList<String> strings, int positionImage);
    }

    /**
     * Invoked with the list still unchanged, so the index still points at the image being deleted.
     */
    public interface  AdapterToActivityDelete{
        void onClick(RecyclerView recyclerView, ArrayList<String> strings, int positionDelete);
    }

    /**
     * Invoked when the footer's add button is tapped.
     */
    public interface  AdapterToActivity{
        void onClick(RecyclerView recyclerView, int position);
    }

    private AdapterToActivity listener;
    private AdapterToActivityOpen listeneropen;
    private AdapterToActivityDelete listenerDelete;

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
         if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof  ContentViewHolder) {
             Log.e("BottomViewHolder11",links.get(position));
             Log.e("BottomViewHolder11","file://"+links.get(position));
            if (!links.get(position).contains("http")) {
                Picasso.with(mContext)
                        .load("file://" +links.get(position))
                        .into(((ContentViewHolder) holder).imageView);
            } else  {
                Picasso.with(mContext)
                        .load(links.get(position))
                        .into(((ContentViewHolder) holder).imageView);

            }

            ((ContentViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the bound position goes stale once earlier items are removed
                    int current = holder.getAdapterPosition();
                    // An unbound or removed row reports NO_POSITION, so the tap does nothing.
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (recyclerView != null && listeneropen != null) {
                        listeneropen.onClick(recyclerView, links,current);
                    }
                }
            });
            ((ContentViewHolder) holder).imageDelete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int current = holder.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // The listener sees links before the removal below.
                    if (recyclerView != null && listenerDelete != null) {
                        listenerDelete.onClick(recyclerView, links,current);
                    }
                    // notifyItemRemoved shifts later rows without rebinding them. Their handlers
                    // must read the position at click time; the footer is rebound, as its add
                    // button and position depend on the image count.
                    links.remove(current);
                    notifyItemRemoved(current);
                    // The footer now sits at links.size(); rebinding it refreshes both its button
                    // visibility and the position its click handler passes on. For example,
                    // deleting one of 5 images moves the footer from 5 to 4.
                    notifyItemChanged(links.size());
                }
            });

        }
        else if (holder instanceof  BottomViewHolder) {
           // The button is shown only while the image count is below imgNum.
           if (links.size() >= imgNum) {
               ((BottomViewHolder) holder).imageView.setVisibility(View.GONE);
           } else {
               ((BottomViewHolder) holder).imageView.setVisibility(View.VISIBLE);
           }
            ((BottomViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerView != null && listener != null) {
                        // The position comes from the footer's last bind and equals the image
                        // count at that time.
                        listener.onClick(recyclerView,position);
                    }
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // One row per image plus the footer; for example, 3 images give 4 rows.
        return links.size() + mBottomCount;
    }


    /**
     * Binds the image view and the delete icon of each content row.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
       private ImageView imageView,imageDelete;

        public ContentViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            imageDelete = itemView.findViewById(R.id.iv_delete_img);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer holder; its img view is the add button.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        public BottomViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);

        }

    }


}
