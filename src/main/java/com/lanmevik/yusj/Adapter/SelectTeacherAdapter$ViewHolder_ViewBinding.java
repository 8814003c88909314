/*
 * Fills the eight view fields of a SelectTeacherAdapter.ViewHolder from an item view, and clears
 * them again later. The constructor looks up each view by id in the source view and casts it to
 * the field's type. unbind drops the holder reference and nulls the same eight fields, and it can
 * run only once per binding.
 */
package com.lanmevik.yusj.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class SelectTeacherAdapter$ViewHolder_ViewBinding implements Unbinder
{
	/**
	 * Holder being filled. It becomes null once unbind has run, which is how a second unbind call
	 * is detected.
	 */
	private SelectTeacherAdapter.ViewHolder target;

	@UiThread
	public SelectTeacherAdapter$ViewHolder_ViewBinding ( SelectTeacherAdapter.ViewHolder target , View source )
	{
		this.target = target;

		// The quoted string names the field in the error ButterKnife raises when the id is missing
		// from the layout or the view has a different type.
		target.tvImgUser = Utils.findRequiredViewAsType ( source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class );
		target.rl = Utils.findRequiredViewAsType ( source, R.id.rl, "field 'rl'", RelativeLayout.class );
		target.ivImgUser = Utils.findRequiredViewAsType ( source, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class );
		target.rlImgUser = Utils.findRequiredViewAsType ( source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class );
		target.tvRealName = Utils.findRequiredViewAsType ( source, R.id.tv_real_name, "field 'tvRealName'", TextView.class );
		target.tvCall = Utils.findRequiredViewAsType ( source, R.id.tv_call, "field 'tvCall'", TextView.class );
		target.llName = Utils.findRequiredViewAsType ( source, R.id.ll_name, "field 'llName'", LinearLayout.class );
		target.tvType = Utils.findRequiredViewAsType ( source, R.id.tv_type, "field 'tvType'", TextView.class );
	}

	@Override
	@CallSuper
	public void unbind ()
	{
		SelectTeacherAdapter.ViewHolder target = this.target;
		if ( target == null ) throw new IllegalStateException ( "Bindings already cleared." );
		this.target = null;

		target.tvImgUser = null;
		target.rl = null;
		target.ivImgUser = null;
		target.rlImgUser = null;
		target.tvRealName = null;
		target.tvCall = null;
		target.llName = null;
		target.tvType = null;
	}
}
