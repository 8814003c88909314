/*
 * Hosts three fragments in a ViewPager: address book, workbench and personal centre. Only menu1,
 * menu3 and menu5 on the bottom bar switch pages. The int extra "tag" picks the page in onCreate
 * and again in onNewIntent. On each page change, the tab highlight is redrawn, and the fragment is
 * rebuilt if the stored "TID" or "getcompanyschool_response" no longer equal the tid and companies
 * values it holds.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmevik.yusj.Common.BaseFragment;
import com.lanmevik.yusj.Fragments.AddressBookFragment;
import com.lanmevik.yusj.Fragments.MineFragment;
import com.lanmevik.yusj.Fragments.WorkbenchFragment;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.PreferenceUtil;

/**
 * 主页面：通讯录(tag 0)、工作台(tag 2)、个人中心(tag 4)，int extra "tag" 选择页签，默认工作台
 */
public class MainActivity extends AppCompatActivity {
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.menu1)
    LinearLayout menu1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.menu2)
    LinearLayout menu2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.menu3)
    LinearLayout menu3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.menu4)
    LinearLayout menu4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.menu5)
    LinearLayout menu5;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;

    /**
     * Starts with new instances, which instantiateItem then replaces with the instance the
     * FragmentManager actually uses, for example one restored after the activity is recreated.
     * Later casts and detach/attach calls therefore act on the attached fragment.
     */
    private final Fragment[] fragments = {new AddressBookFragment(), new WorkbenchFragment(), new MineFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment f = (Fragment) super.instantiateItem(container, position);
                fragments[position] = f;
                return f;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                initTab(position);
                // 页建好后工作台才读到（或切换了）企业：重新加载该页
                BaseFragment f = (BaseFragment) fragments[position];
                // Skipped while the fragment has no view yet; otherwise a mismatch in either
                // stored value triggers a rebuild.
                if (f.getView() != null && !(PreferenceUtil.readString(MainActivity.this, "TID").equals(f.tid)
                        && PreferenceUtil.readString(MainActivity.this, "getcompanyschool_response").equals(f.companies))) {
                    // Detaching and re-attaching in one transaction destroys and recreates the
                    // fragment's view. commitNow runs this before onPageSelected returns.
                    getSupportFragmentManager().beginTransaction().detach(f).attach(f).commitNow();
                }
            }
        });
        selectTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that a later getIntent() sees the newest tag.
        setIntent(intent);
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        // Integer division: tag 4 gives page 2, the default 2 gives page 1, and an odd tag 3 also
        // gives page 1.
        int page = intent.getIntExtra("tag", 2) / 2;
        viewPager.setCurrentItem(page, false);
        // Called directly because setCurrentItem on the page already showing does not fire
        // onPageSelected, for example page 0 on first start.
        initTab(page);
    }

    private void initTab(int page) {
        // Only the odd-numbered tab views are used; index i here matches ViewPager page i.
        ImageView[] imgs = {img1, img3, img5};
        TextView[] texts = {text1, text3, text5};
        for (int i = 0; i < imgs.length; i++) {
            imgs[i].setImageResource(i == page ? R.drawable.main_tab_select : R.drawable.main_tab_normal);
            texts[i].setTextColor(getResources().getColor(i == page ? R.color.blue : R.color.black));
        }
    }

    /**
     * menu1, menu3 and menu5 map to pages 0, 1 and 2; the page listener then updates the
     * highlight. Any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu1:
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.menu3:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.menu5:
                viewPager.setCurrentItem(2, false);
                break;
        }
    }
}
