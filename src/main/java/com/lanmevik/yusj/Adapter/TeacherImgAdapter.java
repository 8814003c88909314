/*
 * Shows teachers in a RecyclerView as avatar tiles with a name, a one-character status label and a
 * selection mark. onBindViewHolder reads each TeacherHead.DataBean from the shared list. The type
 * string picks the label, type "3" dims the avatar, and for the other types the bean's isClick
 * flag shows or hides ivSelect. The adapter is the click listener of every row and passes the
 * clicked index, looked up from the attached RecyclerView, to the OnChildClickListener. It holds
 * no selection state of its own; selection comes only from isClick on the beans.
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
import com.lanmevik.yusj.Tools.LogUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 服务--教师列表适配器
 */

public class TeacherImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener
{

	private Context						mContext;						//上下文
	private LayoutInflater				inflater;
	private OnChildClickListener		listener;						//监听事件
	private boolean						isMangage			= false;
	private RecyclerView				recyclerView;
	private boolean						tag					= false;
	private List<TeacherHead.DataBean>	dataTeacher			= new ArrayList<>();

	/**
	 * 接口监听
	 */
	public interface OnChildClickListener
	{
		void onChildClick ( RecyclerView parent , View view , int position );
	}

	/**
	 * 构造函数
	 */
	public TeacherImgAdapter ( Context context , List<TeacherHead.DataBean> data )
	{
		mContext = context;
		// Stores the caller's list, not a copy. Its size is read on every getItemCount call, so
		// data must be non-null.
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

	@Override
	public void onAttachedToRecyclerView ( RecyclerView recyclerView )
	{
		super.onAttachedToRecyclerView ( recyclerView );
		// Remembered so onClick can map a row view to its index. It is null after detach, when
		// clicks do nothing.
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
		View view = inflater.inflate ( R.layout.item_recyclerview_teacher_head , parent , false );
		TeacherImgAdapter.ViewHolder holder = new TeacherImgAdapter.ViewHolder ( view );
		// One listener instance serves all rows. The index is found per click because holders are
		// reused for different positions.
		view.setOnClickListener ( this );
		return holder;
	}

	@Override
	public void onBindViewHolder ( @NonNull RecyclerView.ViewHolder holder , int position )
	{
		TeacherImgAdapter.ViewHolder viewHolder = (TeacherImgAdapter.ViewHolder) holder;
		//设置头像
		if ( dataTeacher.get ( position ).getRel_name () != null && !dataTeacher.get ( position ).getRel_name ().isEmpty () )
		{
			// Shows the name minus its first character, so "ABC" becomes "BC".
			viewHolder.tvImgUser.setText ( dataTeacher.get ( position ).getRel_name ().substring ( 1, dataTeacher.get ( position ).getRel_name ().length () ) );
		}
		if ( dataTeacher.get ( position ).getHeader_img () != null && !dataTeacher.get ( position ).getHeader_img ().isEmpty () )
		{
			viewHolder.ivImgUser.setVisibility ( View.VISIBLE );
			Picasso.with ( mContext ).load ( dataTeacher.get ( position ).getHeader_img () ).transform ( new CircleTransform () ).into ( viewHolder.ivImgUser );
		}
		else
		{
			viewHolder.ivImgUser.setVisibility ( View.GONE );
		}
		if ( dataTeacher.get ( position ).getRel_name () != null )
		{
			viewHolder.tvName.setText ( dataTeacher.get ( position ).getRel_name () );
		}
		// Reset to full opacity before the switch, so a reused holder that last showed type "3"
		// does not stay dimmed.
		viewHolder.rlImgUser.setAlpha ( 1f );
		// A null type must be caught here, since a switch on a null String throws
		// NullPointerException.
		if ( dataTeacher.get ( position ).getType () != null )
		{
			viewHolder.tvTeacherType.setVisibility ( View.VISIBLE );
			// Cases compare with String.equals, so the type must match "1" to "6" exactly. For
			// type "3", only the label and alpha change.
			switch ( dataTeacher.get ( position ).getType () )
			{
				case "1":
					viewHolder.tvTeacherType.setText ( "休" );
					LogUtil.e ( "dataTeacher" , String.valueOf ( position ) );
					// The bean's isClick flag decides whether the check mark shows, alike for
					// types 1, 2, 4 and 5.
					if ( dataTeacher.get ( position ).isClick () )
						viewHolder.ivSelect.setVisibility ( View.VISIBLE );
					else
						viewHolder.ivSelect.setVisibility ( View.GONE );
					break;
				case "2":
					viewHolder.tvTeacherType.setText ( "坐" );
					LogUtil.e ( "dataTeacher" , String.valueOf ( position ) );
					if ( dataTeacher.get ( position ).isClick () )
						viewHolder.ivSelect.setVisibility ( View.VISIBLE );
					else
						viewHolder.ivSelect.setVisibility ( View.GONE );
					break;
				case "3":
					// Half opacity dims the whole avatar block for this type.
					viewHolder.rlImgUser.setAlpha ( 0.5f );
					viewHolder.tvTeacherType.setText ( "课" );
					break;
				case "4":
					viewHolder.tvTeacherType.setText ( "活" );
					LogUtil.e ( "dataTeacher" , String.valueOf ( position ) );
					if ( dataTeacher.get ( position ).isClick () )
						viewHolder.ivSelect.setVisibility ( View.VISIBLE );
					else
						viewHolder.ivSelect.setVisibility ( View.GONE );
					break;
				case "5":
					viewHolder.tvTeacherType.setText ( "勤" );
					LogUtil.e ( "dataTeacher" , String.valueOf ( position ) );
					if ( dataTeacher.get ( position ).isClick () )
						viewHolder.ivSelect.setVisibility ( View.VISIBLE );
					else
						viewHolder.ivSelect.setVisibility ( View.GONE );
					break;
				case "6":
					viewHolder.tvTeacherType.setText ( "假" );
					// Type 6 sets the label and hides ivSelect.
					viewHolder.ivSelect.setVisibility ( View.GONE );
					break;
			}
		}
		else
		{
			// With no type, the label is hidden and isClick alone decides the check mark.
			viewHolder.tvTeacherType.setVisibility ( View.GONE );
			LogUtil.e ( "dataTeacher" , String.valueOf ( position ) );
			if ( dataTeacher.get ( position ).isClick () )
				viewHolder.ivSelect.setVisibility ( View.VISIBLE );
			else
				viewHolder.ivSelect.setVisibility ( View.GONE );
		}
	}

	@Override
	public int getItemCount ()
	{
		// The row count follows the shared list, so changes to it must be reported to the adapter
		// before the next layout.
		return dataTeacher.size ();
	}

	@Override
	public void onClick ( View v )
	{
		if ( recyclerView != null && listener != null )
		{
			int position = recyclerView.getChildAdapterPosition ( v );
			listener.onChildClick ( recyclerView, v, position );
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
		@BindView (R.id.tv_teacher_type)
		TextView		tvTeacherType;
		@BindView (R.id.rl_img_user)
		RelativeLayout	rlImgUser;
		@BindView (R.id.iv_select)
		ImageView		ivSelect;
		@BindView (R.id.tv_name)
		TextView		tvName;

		ViewHolder ( View view )
		{
			super ( view );
			ButterKnife.bind ( this, view );
		}
	}
}
