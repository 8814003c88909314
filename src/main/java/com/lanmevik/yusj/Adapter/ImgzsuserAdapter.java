/*
 * Adapter that shows one image row per string in a caller-supplied list, with no header or footer.
 * Each non-empty string is loaded with Picasso. An empty string clears the row so that a recycled
 * view does not keep another row's picture. Listeners can be registered through onGetData and
 * onOpenData.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import java.util.List;

public class ImgzsuserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private List<String> imgList = new ArrayList<>();


    public ImgzsuserAdapter(Context context,  List<String> list) {
        this.mContext = context;
        // Keeps the caller's list reference; getItemCount reads its size at each call.
        this.imgList = list;
        inflater = LayoutInflater.from(mContext);
    }

    public void onGetData(ImgzsuserAdapter.AdapterToActivity datalistener) {
        this.listener= datalistener;
    }
    public interface  AdapterToActivity{
        void onClick(RecyclerView recyclerView, int position);
    }

    public void onOpenData(ImgzsuserAdapter.AdapterToActivityOpen datalistener) {
        this.listeneropen= datalistener;
    }
    public interface  AdapterToActivityOpen{
        void onClick(RecyclerView recyclerView, ArrayList<Bitmap> images, int positionImage);
    }


    private ImgzsuserAdapter.AdapterToActivity listener;
    private ImgzsuserAdapter.AdapterToActivityOpen listeneropen;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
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

            // Every row uses the same layout, and viewType is not consulted.
            View view = inflater.inflate(R.layout.item_recyclerview_img_zs, parent, false);

            return new ImgzsuserAdapter.ContentViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only creates ContentViewHolder.
        ImgzsuserAdapter.ContentViewHolder holderImg = (ImgzsuserAdapter.ContentViewHolder) holder;

        if (!imgList.get(position).isEmpty()) {
            Log.e("getHeader_img22",imgList.get(position));
            Log.e("getHeader_img22",String.valueOf(holderImg.imageView));
            // The string is loaded as given, with no file scheme added.
            Picasso.with(mContext)
                    .load(imgList.get(position))
                    .into(holderImg.imageView);

        } else {
            // Cancelling the pending request stops an earlier load for this recycled view from
            // landing later. Clearing the drawable removes the picture it last showed.
            Picasso.with(mContext).cancelRequest(holderImg.imageView);
            holderImg.imageView.setImageDrawable(null);
        }

    }


    @Override
    public int getItemCount() {
        // Includes rows with empty strings, which display blank.
        return imgList.size();
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
       private ImageView imageView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
        }
    }

}
