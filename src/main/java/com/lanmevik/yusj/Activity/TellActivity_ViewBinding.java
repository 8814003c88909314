/*
 * Connects TellActivity's seven @BindView fields to their views by resource id, and sets them back
 * to null in unbind. ButterKnife.bind(this) in onCreate creates this binding.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;

public class TellActivity_ViewBinding implements Unbinder {
    private TellActivity target;

    @UiThread
    public TellActivity_ViewBinding(TellActivity target) {
        // With no explicit root, views are looked up under the activity window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TellActivity_ViewBinding(TellActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, and the quoted
        // string names the field in that error.
        target.tvTellNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_tell_name_title, "field 'tvTellNameTitle'", TextView.class);
        target.etTellNameTitle = Utils.findRequiredViewAsType(source, R.id.et_tell_name_title, "field 'etTellNameTitle'", EditText.class);
        target.etTellNameInfo = Utils.findRequiredViewAsType(source, R.id.et_tell_name_info, "field 'etTellNameInfo'", EditText.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        target.rlFilesChooser = Utils.findRequiredViewAsType(source, R.id.rl_files_Chooser, "field 'rlFilesChooser'", RelativeLayout.class);
        target.tvFilesChooser = Utils.findRequiredViewAsType(source, R.id.tv_files_Chooser, "field 'tvFilesChooser'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TellActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTellNameTitle = null;
        target.etTellNameTitle = null;
        target.etTellNameInfo = null;
        target.save = null;
        target.rlFilesChooser = null;
        target.tvFilesChooser = null;
        target.ivDelete = null;
    }
}
