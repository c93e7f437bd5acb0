/*
 * Builds the home tab's view. onCreateView inflates fragment_new_home without attaching it and
 * binds this fragment to it through ButterKnife. onDestroyView releases that binding. The Unbinder
 * links the two lifecycle calls, so onDestroyView relies on onCreateView having run first for the
 * same view.
 */
package io.cordova.zhihuijiaotong.fragment.home;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.banner.Banner;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.widget.AutoHeightViewPager;
import io.cordova.zhihuijiaotong.widget.AutoHeightViewPager2;
import io.cordova.zhihuijiaotong.widget.MyTabLayout2;

/**
 * 首页
 */
public class NewHomeFragment extends Fragment {
    Banner banner;
    TextView titleTv;
    TextView tv_left;
    ImageView iv_qr;
    TextView tv_right;
    View view_left;
    View view_right;
    ViewFlipper viewFlipper;
    RecyclerView service_hot;
    RecyclerView service_new;
    RecyclerView rv_notice;
    TextView tv_more1;
    TextView tv_more_news;
    LinearLayout ll_right;
    AutoHeightViewPager mViewPager;
    MyTabLayout2 tablayout;
    TextView countTv;
    TextView countTv2;
    TextView countTv3;
    TextView countTv32;
    TextView countTv4;
    TextView countTv42;
    RelativeLayout rl_count_bg;
    RelativeLayout rl_count_bg2;
    RelativeLayout rl_count_bg3;
    RelativeLayout rl_count_bg4;
    LinearLayout ll_01;
    LinearLayout ll_02;
    LinearLayout ll_notice;
    RelativeLayout rl_count_bg32;
    RelativeLayout rl_count_bg42;
    RelativeLayout rl_01;
    RelativeLayout rl_02;
    RelativeLayout rl_03;
    RelativeLayout rl_04;
    RelativeLayout rl_032;
    RelativeLayout rl_042;
    SmartRefreshLayout mSwipeLayout;
    LinearLayout ll_cache;
    LinearLayout ll_normal;
    AutoHeightViewPager2 mViewPager2;
    MyTabLayout2 tablayout2;
    TextView tv_more_news2;
    /**
     * Set in onCreateView and released in onDestroyView. It stays null until the first view is
     * created, so unbinding before then would throw a NullPointerException.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would make that second add fail, since the
        // view would already have a parent.
        View view = inflater.inflate(R.layout.fragment_new_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the view is torn down first. Unbinding then drops ButterKnife's
        // hold on this view, so a later onCreateView can bind a fresh one.
        unbinder.unbind();
    }
}
