/*
 * Full-screen pager for browsing a list of images, opened for a result through navToShowPicture.
 * onCreate filters empty paths out of the passed list and shifts the start index to match. It then
 * builds one PhotoView page per remaining path and hands the prebuilt pages to mPagerAdapter.
 * Local paths are decoded with downsampling by adjustImage, with Picasso as the fallback; network
 * paths go straight to Picasso. pageListener keeps position and the "n/total" counter current, and
 * the again button maps position back onto the unfiltered list and returns it with TAKE_CODE.
 */
package com.lanmevik.yusj.Activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmevik.yusj.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowPicture extends AppCompatActivity implements ViewTreeObserver.OnPreDrawListener {
    private String TAG = "ShowPicture";
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.again)
    TextView again;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    private int position;
    /**
     * Result code passed to setResult together with the posi extra when again is tapped.
     */
    public static final int TAKE_CODE = 1022003;
    /**
     * Non-empty entries of links in their original order; an index into paths is also a ViewPager
     * page index.
     */
    private ArrayList<String> paths = new ArrayList<>();
    private Bitmap bitmap;
    /**
     * One inflated page per entry of paths, built up front and reused by the adapter rather than
     * created on demand.
     */
    private List<View> pageview = new ArrayList<>();
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * One-based page number shown in the counter, set to position + 1 each time position changes.
     */
    private int num;
    /**
     * Request code used by navToShowPicture; since it is a mutable static, any change to it
     * affects every later launch.
     */
    public static int taCode = 10000;
    /**
     * The list as received, empty entries included, kept so that indexes can be converted between
     * it and paths.
     */
    private ArrayList<String> links;

    /**
     * Starts the viewer for a result; with net true, every page is loaded by Picasso and the again
     * button is hidden.
     */
    public static void navToShowPicture(Activity activity, ArrayList<String> paths, int position, boolean net) {
        Intent intent = new Intent(activity, ShowPicture.class);
        intent.putExtra("paths", paths);
        intent.putExtra("position", position);
        intent.putExtra("net", net);
        activity.startActivityForResult(intent, taCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView so that the window
        // starts without a status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_picture);
        ButterKnife.bind(this);
        //判断上个界面是否传过来值
        if (getIntent().getStringExtra("aaa") != null) {
            again.setVisibility(View.GONE);
        }
        // Any exception in this block, such as a missing paths extra that leaves links null, ends
        // onCreate before an adapter is set, so the pager shows nothing.
        try {
            links = getIntent().getStringArrayListExtra("paths");

            // Empty strings are dropped, and position is moved back past those before it. Input
            // ["", "a", "b"] with position 1 shows "a".
            for (int i = 0; i < links.size(); i++) {
                if (!links.get(i).isEmpty()) {
                    paths.add(links.get(i));
                }
            }
            position = getIntent().getIntExtra("position", 0);
            // Bounded by the requested position, which must not exceed links.size(); otherwise
            // links.get throws and the catch below ends setup.
            for (int i = 0; i < getIntent().getIntExtra("position", 0); i++) {
                if (links.get(i).isEmpty()) {
                    position--;
                }
            }

            LayoutInflater mLi = getLayoutInflater();
            if (getIntent().getBooleanExtra("net", false)) {
                again.setVisibility(View.GONE);
                for (int i = 0; i < paths.size(); i++) {
                    View view = mLi.inflate(R.layout.show_picture, null);
                    PhotoView imageView = (PhotoView) view.findViewById(R.id.photo_view);
                    // A tap on the image calls onBackPressed, so tapping closes the viewer.
                    imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                        @Override
                        public void onPhotoTap(View view, float v, float v1) {
                            onBackPressed();
                        }
                    });
                    Picasso.with(this).load(paths.get(i)).into(imageView);
                    pageview.add(view);
                }
            } else {
                for (int i = 0; i < paths.size(); i++) {
                    View view = mLi.inflate(R.layout.show_picture, null);
                    PhotoView imageView = (PhotoView) view.findViewById(R.id.photo_view);
                    imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                        @Override
                        public void onPhotoTap(View view, float v, float v1) {
                            onBackPressed();
                        }
                    });
                    // adjustImage returns false when the path could not be decoded as a local
                    // file, and only in that case is Picasso asked to load it.
                    if (!adjustImage(paths.get(i), imageView)) {
                        Picasso.with(this).load(paths.get(i)).into(imageView);
                    }
                    pageview.add(view);
                }
            }
            viewpager.setAdapter(mPagerAdapter);
            // Set after the adapter so that the index refers to pages that exist.
            viewpager.setCurrentItem(position);
            num = position + 1;
            // For example, position 1 with 4 paths shows "2/4".
            number.setText(num + "/" + paths.size());
            viewpager.setOnPageChangeListener(pageListener);
        } catch (Exception e) {
            return;
        }
    }

    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Written back to the activity's field so that the again button uses the page
            // currently shown.
            ShowPicture.this.position = position;
            num = position + 1;
            number.setText(num + "/" + paths.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Pages come from pageview instead of being inflated here; destroyItem only detaches a view,
     * which instantiateItem can add again later.
     */
    PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return pageview.size();
        }

        @Override
        public void destroyItem(View view, int position, Object object) {
            ((ViewPager) view).removeView(pageview.get(position));
        }

        @Override
        public Object instantiateItem(View view, int position) {
            ((ViewPager) view).addView(pageview.get(position));
            return pageview.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The identity check works because instantiateItem returns the page view itself as the
            // key.
            return view == object;
        }
    };

    @Override
    public void finish() {
        super.finish();
    }

    @OnClick({R.id.back, R.id.again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.again:
                Intent intent = new Intent();
                // The index is turned back into one of the caller's list, counting the empty
                // entries that were dropped.
                int posi = position;
                // For links ["", "a", "", "b"] with position 1 (showing "b"): i=0 is empty, so
                // posi becomes 2; i=1 is "a"; i=2 is empty, so posi becomes 3; i=3 is "b" and the
                // loop ends, giving 3, the index of "b" in links.
                for (int i = 0; i <= posi && i < links.size(); i++) {
                    if (links.get(i).isEmpty()) {
                        posi++;
                    }
                }
                intent.putExtra("posi", posi);
                setResult(TAKE_CODE, intent);
                finish();
                break;
        }
    }

    /**
     * Decodes a local file scaled to about screen size, puts it in phot and returns whether a
     * bitmap came out.
     */
    private boolean adjustImage(String ImussPath, ImageView phot) {
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixel memory
        // is allocated.
        bitmap = BitmapFactory.decodeFile(ImussPath, option);

        int imWidth = option.outWidth;
        int imHeight = option.outHeight;

        Display display = getWindowManager().getDefaultDisplay();
        int dispWidth = display.getWidth();
        int dispHeight = display.getHeight();
        option.inSampleSize = 1;

        // Only the longer side is compared with the matching screen side, using integer division;
        // a 4000x3000 image on a 1080-wide screen gives 4000/1080 = 3.
        if (imWidth > imHeight) {
            if (imWidth > dispWidth) {
                option.inSampleSize = imWidth / dispWidth;
            }
        } else {
            if (imHeight > dispHeight) {
                option.inSampleSize = imHeight / dispHeight;
            }
        }

        // Cleared so that the second decode returns pixels rather than bounds alone.
        option.inJustDecodeBounds = false;

        bitmap = BitmapFactory.decodeFile(ImussPath, option);
        phot.setImageBitmap(bitmap);
        return bitmap != null;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself at once, so this body runs only on the first pre-draw pass
        // after registration.
        rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                long duration = valueAnimator.getDuration();
                long currentPlayTime = valueAnimator.getCurrentPlayTime();
                // Fraction of the one-second run that has elapsed: 500 ms played gives 0.5, and a
                // zero duration yields 1.
                float alpha = duration > 0 ? currentPlayTime / (float) duration : 1f;
            }
        });
        valueAnimator.setDuration(1000);
        valueAnimator.start();
        // Returning true lets the current drawing pass go ahead.
        return true;
    }
}
