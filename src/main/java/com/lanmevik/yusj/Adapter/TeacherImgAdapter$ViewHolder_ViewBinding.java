/*
 * Fills the six view fields of a TeacherImgAdapter.ViewHolder by id from an item view, and clears
 * them again in unbind. unbind takes the holder out of target first, so a second call finds null
 * and throws instead of clearing twice.
 */
package com.lanmevik.yusj.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class TeacherImgAdapter$ViewHolder_ViewBinding implements Unbinder
{
	private TeacherImgAdapter.ViewHolder target;

	@UiThread
	public TeacherImgAdapter$ViewHolder_ViewBinding ( TeacherImgAdapter.ViewHolder target , View source )
	{
		this.target = target;

		// Each lookup fails with an error naming the field when the id is absent or the view is
		// not the requested type, so the layout must contain all six ids.
		target.ivImgUser = Utils.findRequiredViewAsType ( source, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class );
		target.tvImgUser = Utils.findRequiredViewAsType ( source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class );
		target.tvTeacherType = Utils.findRequiredViewAsType ( source, R.id.tv_teacher_type, "field 'tvTeacherType'", TextView.class );
		target.ivSelect = Utils.findRequiredViewAsType ( source, R.id.iv_select, "field 'ivSelect'", ImageView.class );
		target.rlImgUser = Utils.findRequiredViewAsType ( source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class );
		target.tvName = Utils.findRequiredViewAsType ( source, R.id.tv_name, "field 'tvName'", TextView.class );
	}

	@Override
	@CallSuper
	public void unbind ()
	{
		TeacherImgAdapter.ViewHolder target = this.target;
		if ( target == null ) throw new IllegalStateException ( "Bindings already cleared." );
		this.target = null;

		target.ivImgUser = null;
		target.tvImgUser = null;
		target.tvTeacherType = null;
		target.ivSelect = null;
		target.rlImgUser = null;
		target.tvName = null;
	}
}
