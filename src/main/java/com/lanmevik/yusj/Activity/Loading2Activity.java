/*
 * Shows a full-screen carousel of two drawable images that advances every 3 seconds. Autoplay
 * stops once position 1 is reported, and a tap at position 1 opens LoginActivity in a fresh task,
 * clearing this activity from the back stack. MyLoader hands each image to Glide. Taps at any
 * other position are ignored.
 */
package com.lanmevik.yusj.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanmevik.yusj.R;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

public class Loading2Activity extends AppCompatActivity {

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Holds drawable resource IDs, not URL strings; MyLoader passes them to Glide as they are.
     */
    private ArrayList<Integer> list_path;
    private ArrayList<String> list_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why the window setup
        // precedes it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//去除状态栏

        setContentView(R.layout.activity_loading2);
        ButterKnife.bind(this);
        initbanner();
    }

    private void initbanner() {
        //放图片地址的集合
        list_path = new ArrayList<>();
        //放标题的集合
        list_title = new ArrayList<>();

        //填充图片地址
        list_path.add(R.drawable.loading_img_1);
        list_path.add(R.drawable.loading_img_2);

        // One empty title per image keeps the title list the same length as the image list.
        list_title.add("");
        list_title.add("");

        //set banner style 设置banner样式
        banner.setBannerStyle(5);
        //set image loader 设置图片加载器
        banner.setImageLoader(new MyLoader());
        //set images url 设置图片集合
        banner.setImages(list_path);
        //set banner animation effect 设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //set banner title 设置标题集合
        banner.setBannerTitles(list_title);
        //set banner delay time 设置轮播时间
        banner.setDelayTime(3000);
        //set banner auto play 设置自动轮播
        banner.isAutoPlay(true);
        //set banner position 设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7)//设置点的位置
                //set on banner onclick 设置点击banner的监听
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Only position 1 navigates; taps at any other position do nothing.
                        if (position == 1) {
                            // NEW_TASK together with CLEAR_TASK finishes this activity and
                            // anything beneath it, so Back from the login screen does not return
                            // to the carousel.
                            Intent intent = new Intent(Loading2Activity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_to_right);
                        }
                    }
                })
                .setViewPagerIsScroll(false)
                .start();

        //页面切换时通知banner
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Stopping autoplay both mid-scroll and on selection of position 1 keeps the
                // carousel on that page instead of cycling onward.
                if (position == 1) {
                    banner.stopAutoPlay();
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    banner.stopAutoPlay();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner.start();
    }

    //自定义图片加载器
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is whatever was placed in list_path, here an Integer resource ID, which Glide
            // loads as a drawable.
            Glide.with(context).load(path).into(imageView);
        }
    }


}
