// Stands in for banner 1.4 (com.youth.banner): a ViewPager of ImageViews filled by the given ImageLoader,
// auto-play every delay ms, OnBannerClick(current page) on a tap on a page or on the banner itself.
// Style, titles, indicator and page animation are accepted and not drawn.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final Pager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int delayTime = 2000;
    private boolean autoPlay = true;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            // The task stops for good once autoPlay is off or there are fewer than two images, and
            // only start() posts it again.
            if (autoPlay && count > 1) {
                handler.postDelayed(this, delayTime);
                // After the last page it jumps back to page 0 by scrolling across every page,
                // since no extra pages are added to loop round.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
        }
    };

    private final OnClickListener click = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no images getCurrentItem() is 0, so a tap on the empty banner still reports
            // page 0.
            if (listener != null) listener.OnBannerClick(viewPager.getCurrentItem());
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new Pager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(click);
    }

    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setIndicatorGravity(int indicatorGravity) {
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setViewPagerIsScroll(boolean scroll) {
        viewPager.scroll = scroll;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener l) {
        viewPager.setOnPageChangeListener(l);
    }

    public Banner start() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setOnClickListener(click);
                if (imageLoader != null) imageLoader.displayImage(getContext(), images.get(position), iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        handler.removeCallbacks(next);
        if (autoPlay) handler.postDelayed(next, delayTime);
        return this;
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(next);
    }

    private static class Pager extends ViewPager {
        boolean scroll = true;

        Pager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // With scroll off, the pager neither takes nor handles swipes, while taps still reach
            // the page views.
            return scroll && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scroll && super.onTouchEvent(ev);
        }
    }
}
