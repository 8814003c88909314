/*
 * Lists teachers in a RecyclerView with a round avatar, its initials text and the full name, built
 * from one row layout and the shared TeacherHead.DataBean list. Every row uses this adapter as its
 * click listener. The adapter looks up the row's index in the attached RecyclerView and passes it,
 * with the bean, to the OnChildClickListener. Each view that onBindViewHolder writes is set in
 * both branches, so a reused holder carries none of those values over from its last row.
 */
package com.lanmevik.yusj.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmevik.yusj.Bean.TeacherHead;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 服务--老师列表适配器
 */

public class TeacherSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener
{

	private Context						mContext;			//上下文
	private LayoutInflater				inflater;
	private OnChildClickListener		listener;			//监听事件
	private boolean						isMangage				= false;
	private RecyclerView				recyclerView;
	private boolean						tag						= false;
	private int							position				= -1;
	private List<TeacherHead.DataBean>	dataTeacher				= new ArrayList<>();

	/**
	 * 接口监听
	 */
	public interface OnChildClickListener
	{
		void onChildClick ( RecyclerView parent , View view , int position , TeacherHead.DataBean item );
	}

	/**
	 * 构造函数
	 */
	public TeacherSelectAdapter ( Context context , List<TeacherHead.DataBean> data )
	{
		mContext = context;
		// Keeps a reference to the caller's list. It must not be null, as getItemCount calls size
		// on it.
		dataTeacher = data;
		inflater = LayoutInflater.from ( mContext );
	}

	/**
	 * 设置监听
	 */
	public void setOnChildClickListener ( OnChildClickListener l )
	{
		listener = l;
	}

	/**
	 * 设置管理状态
	 *
	 * @param mangage mangage
	 */
	public void Mangage ( boolean mangage )
	{
		isMangage = mangage;
	}

	/**
	 * 是否点击事件
	 *
	 * @param pos pos
	 */
	public void IsClick ( int pos )
	{
		position = pos;
	}

	@Override
	public void onAttachedToRecyclerView ( RecyclerView recyclerView )
	{
		super.onAttachedToRecyclerView ( recyclerView );
		// Needed by onClick to map a view to its index. After detach it is null and clicks are
		// dropped.
		this.recyclerView = recyclerView;
	}

	@Override
	public void onDetachedFromRecyclerView ( RecyclerView recyclerView )
	{
		super.onDetachedFromRecyclerView ( recyclerView );
		this.recyclerView = null;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder ( @NonNull ViewGroup parent , int viewType )
	{
		View view = inflater.inflate ( R.layout.item_recyclerview_teacher_head1 , parent , false );
		TeacherSelectAdapter.ViewHolder holder = new TeacherSelectAdapter.ViewHolder ( view );
		// The index is resolved per click rather than stored here, since the holder will be bound
		// to other positions.
		view.setOnClickListener ( this );
		return holder;
	}

	@Override
	public void onBindViewHolder ( @NonNull RecyclerView.ViewHolder holder , int position )
	{
		TeacherSelectAdapter.ViewHolder viewHolder = (TeacherSelectAdapter.ViewHolder) holder;
		//设置头像
		if ( dataTeacher.get ( position ).getRel_name () != null && !dataTeacher.get ( position ).getRel_name ().isEmpty () )
		{
			// Drops the first character: "ABC" gives "BC", and a one-character name leaves the
			// text empty.
			viewHolder.tvImgUser.setText ( dataTeacher.get ( position ).getRel_name ().substring ( 1, dataTeacher.get ( position ).getRel_name ().length () ) );
		}
		else
		{
			viewHolder.tvImgUser.setText ( "" );
		}
		if ( dataTeacher.get ( position ).getHeader_img () != null && !dataTeacher.get ( position ).getHeader_img ().isEmpty () )
		{
			viewHolder.ivImgUser.setVisibility ( View.VISIBLE );
			// On a failed load, the default head drawable is shown.
			Picasso.with ( mContext ).load ( dataTeacher.get ( position ).getHeader_img () ).transform ( new CircleTransform () ).error ( R.drawable.moren_head ).into ( viewHolder.ivImgUser );
		}
		else
		{
			// Cancelling a pending load and clearing the drawable keep a reused ImageView from
			// later showing an earlier row's avatar.
			Picasso.with ( mContext ).cancelRequest ( viewHolder.ivImgUser );
			viewHolder.ivImgUser.setImageDrawable ( null );
			viewHolder.ivImgUser.setVisibility ( View.GONE );
		}
		if ( dataTeacher.get ( position ).getRel_name () != null )
		{
			viewHolder.tvName.setText ( dataTeacher.get ( position ).getRel_name () );
		}
		else
		{
			viewHolder.tvName.setText ( "" );
		}
	}

	@Override
	public int getItemCount ()
	{
		// The count comes from the shared list and is read fresh on each call.
		return dataTeacher.size ();
	}

	@Override
	public void onClick ( View v )
	{
		if ( recyclerView != null && listener != null )
		{
			int position = recyclerView.getChildAdapterPosition ( v );
			// NO_POSITION (-1) means the view has no current adapter position. Returning avoids
			// calling dataTeacher.get(-1).
			if ( position == RecyclerView.NO_POSITION )
			{
				return;
			}
			listener.onChildClick ( recyclerView, v, position, dataTeacher.get ( position ) );
		}
	}

	/**
	 * 老师列表ViewHolder
	 */
	static class ViewHolder extends RecyclerView.ViewHolder
	{
		@BindView (R.id.tv_img_user)
		TextView		tvImgUser;
		@BindView (R.id.iv_img_user)
		ImageView		ivImgUser;
		@BindView (R.id.rl_img_user)
		RelativeLayout	rlImgUser;
		@BindView (R.id.tv_name)
		TextView		tvName;

		ViewHolder ( View view )
		{
			super ( view );
			ButterKnife.bind ( this, view );
		}
	}
}
