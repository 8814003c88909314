/*
 * Binds the four view fields of a TeacherSelectAdapter.ViewHolder by id from an item view, and
 * nulls them in unbind. The constructor requires each id to be present with the requested view
 * type. unbind may run only once, since it clears target first and throws on a second call.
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

public class TeacherSelectAdapter$ViewHolder_ViewBinding implements Unbinder
{
	private TeacherSelectAdapter.ViewHolder target;

	@UiThread
	public TeacherSelectAdapter$ViewHolder_ViewBinding ( TeacherSelectAdapter.ViewHolder target , View source )
	{
		this.target = target;

		// The quoted text names the field in the error raised when a lookup fails.
		target.ivImgUser = Utils.findRequiredViewAsType ( source, R.id.iv_img_user, "field 'ivImgUser'", ImageView.class );
		target.tvImgUser = Utils.findRequiredViewAsType ( source, R.id.tv_img_user, "field 'tvImgUser'", TextView.class );
		target.rlImgUser = Utils.findRequiredViewAsType ( source, R.id.rl_img_user, "field 'rlImgUser'", RelativeLayout.class );
		target.tvName = Utils.findRequiredViewAsType ( source, R.id.tv_name, "field 'tvName'", TextView.class );
	}

	@Override
	@CallSuper
	public void unbind ()
	{
		TeacherSelectAdapter.ViewHolder target = this.target;
		if ( target == null ) throw new IllegalStateException ( "Bindings already cleared." );
		this.target = null;

		target.ivImgUser = null;
		target.tvImgUser = null;
		target.rlImgUser = null;
		target.tvName = null;
	}
}
