/*
 * Looks up each view id the activity declares with @BindView and assigns the found view to the
 * matching field. unbind later sets those fields back to null. The one-argument constructor
 * searches from the window's decor view, the two-argument one from any given root. Each binding
 * may be unbound only once.
 */
package com.lanmevik.yusj.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevik.yusj.R;
import com.youth.banner.Banner;

public class EnterpriseSynopsisActivity_ViewBinding implements Unbinder {
    private EnterpriseSynopsisActivity target;

    @UiThread
    public EnterpriseSynopsisActivity_ViewBinding(EnterpriseSynopsisActivity target) {
        // Using the decor view as the root lets lookups reach every view in the activity's content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseSynopsisActivity_ViewBinding(EnterpriseSynopsisActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // absent or the view is not of the expected class, so a layout mismatch fails right at
        // bind time.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
        target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
        target.tvAddrTitle = Utils.findRequiredViewAsType(source, R.id.tv_addr_title, "field 'tvAddrTitle'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
        target.rlEnterpriseAddr = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_addr, "field 'rlEnterpriseAddr'", RelativeLayout.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.rlEnterpriseUser = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_user, "field 'rlEnterpriseUser'", RelativeLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rlEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_phone, "field 'rlEnterprisePhone'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseSynopsisActivity target = this.target;
        // Nulling target before clearing the fields makes a second unbind call throw instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from keeping views reachable through its
        // fields after unbinding.
        target.banner = null;
        target.rlImg = null;
        target.tvJj = null;
        target.tvAddrTitle = null;
        target.tvAddr = null;
        target.rlEnterpriseAddr = null;
        target.tvUser = null;
        target.rlEnterpriseUser = null;
        target.tvPhone = null;
        target.rlEnterprisePhone = null;
    }
}
