// Stands in for banner 1.4's Transformer: page animations (the default one leaves pages as they are).
package com.youth.banner;

import android.support.v4.view.ViewPager;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = ViewPager.PageTransformer.class;
}
