/*
 * Binds a home-screen fragment to its inflated layout by looking up 43 views by id and assigning
 * each to a field of the fragment. Every lookup is required and typed, so construction fails as
 * soon as the layout lacks an id or holds a view of another class. No click listeners are
 * attached, so unbind() only clears those fields and then the target reference, which makes a
 * second unbind() throw.
 */
package io.cordova.zhihuijiaotong.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.banner.Banner;

import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.widget.AutoHeightViewPager;
import io.cordova.zhihuijiaotong.widget.AutoHeightViewPager2;
import io.cordova.zhihuijiaotong.widget.MyTabLayout2;

/**
 * Lives for one binding: the constructor runs once with the fragment and its root view, and
 * unbind() succeeds at most once after that.
 */
public class NewHomeFragment_ViewBinding<T extends NewHomeFragment> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind(); unbind() treats null as already cleared.
   */
  protected T target;

  /**
   * Lookups run in source order, so if, say, R.id.tablayout were missing, the fields above it
   * would already be set and the rest would stay unset when the exception leaves the constructor.
   */
  public NewHomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Field names do not always echo the ids: titleTv takes tv_title here, and further down
    // service_hot, service_new, mViewPager and mViewPager2 take service_rc, recyclerview02, vp_2
    // and vp_22, so search by id when editing the layout.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // These two use findRequiredView without a cast, so the layout may declare any View class for
    // view_left and view_right.
    target.view_left = Utils.findRequiredView(source, R.id.view_left, "field 'view_left'");
    target.view_right = Utils.findRequiredView(source, R.id.view_right, "field 'view_right'");
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    // Both lists are bound as RecyclerView; the layout element must be that class or a subclass,
    // or the cast check throws.
    target.service_hot = Utils.findRequiredViewAsType(source, R.id.service_rc, "field 'service_hot'", RecyclerView.class);
    target.service_new = Utils.findRequiredViewAsType(source, R.id.recyclerview02, "field 'service_new'", RecyclerView.class);
    target.rv_notice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rv_notice'", RecyclerView.class);
    target.tv_more1 = Utils.findRequiredViewAsType(source, R.id.tv_more1, "field 'tv_more1'", TextView.class);
    target.tv_more_news = Utils.findRequiredViewAsType(source, R.id.tv_more_news, "field 'tv_more_news'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // The cast targets the custom pager class, so a plain ViewPager in the layout XML under vp_2
    // would make this line throw.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_2, "field 'mViewPager'", AutoHeightViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MyTabLayout2.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'countTv'", TextView.class);
    target.countTv2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'countTv2'", TextView.class);
    target.countTv3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'countTv3'", TextView.class);
    // The suffix-2 ids (tv_count32, tv_count42, and rl_count_bg32 and rl_count_bg42 below) are
    // separate views with their own fields, not aliases of tv_count3 and tv_count4.
    target.countTv32 = Utils.findRequiredViewAsType(source, R.id.tv_count32, "field 'countTv32'", TextView.class);
    target.countTv4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'countTv4'", TextView.class);
    target.countTv42 = Utils.findRequiredViewAsType(source, R.id.tv_count42, "field 'countTv42'", TextView.class);
    target.rl_count_bg = Utils.findRequiredViewAsType(source, R.id.rl_count_bg, "field 'rl_count_bg'", RelativeLayout.class);
    target.rl_count_bg2 = Utils.findRequiredViewAsType(source, R.id.rl_count_bg2, "field 'rl_count_bg2'", RelativeLayout.class);
    target.rl_count_bg3 = Utils.findRequiredViewAsType(source, R.id.rl_count_bg3, "field 'rl_count_bg3'", RelativeLayout.class);
    target.rl_count_bg4 = Utils.findRequiredViewAsType(source, R.id.rl_count_bg4, "field 'rl_count_bg4'", RelativeLayout.class);
    target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    target.ll_02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll_02'", LinearLayout.class);
    target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    target.rl_count_bg32 = Utils.findRequiredViewAsType(source, R.id.rl_count_bg32, "field 'rl_count_bg32'", RelativeLayout.class);
    target.rl_count_bg42 = Utils.findRequiredViewAsType(source, R.id.rl_count_bg42, "field 'rl_count_bg42'", RelativeLayout.class);
    target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
    target.rl_02 = Utils.findRequiredViewAsType(source, R.id.rl_02, "field 'rl_02'", RelativeLayout.class);
    target.rl_03 = Utils.findRequiredViewAsType(source, R.id.rl_03, "field 'rl_03'", RelativeLayout.class);
    target.rl_04 = Utils.findRequiredViewAsType(source, R.id.rl_04, "field 'rl_04'", RelativeLayout.class);
    target.rl_032 = Utils.findRequiredViewAsType(source, R.id.rl_032, "field 'rl_032'", RelativeLayout.class);
    target.rl_042 = Utils.findRequiredViewAsType(source, R.id.rl_042, "field 'rl_042'", RelativeLayout.class);
    // SmartRefreshLayout comes from the refresh library, so the layout must use that class under
    // swipeLayout for the typed lookup to pass.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.ll_cache = Utils.findRequiredViewAsType(source, R.id.ll_cache, "field 'll_cache'", LinearLayout.class);
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    // The second pager and tab layout follow the same pattern as vp_2 and tablayout but with their
    // own classes and ids, so each pair is bound and cleared independently.
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.vp_22, "field 'mViewPager2'", AutoHeightViewPager2.class);
    target.tablayout2 = Utils.findRequiredViewAsType(source, R.id.tablayout2, "field 'tablayout2'", MyTabLayout2.class);
    target.tv_more_news2 = Utils.findRequiredViewAsType(source, R.id.tv_more_news2, "field 'tv_more_news2'", TextView.class);
  }

  /**
   * Throws IllegalStateException if the binding was already cleared; with no listeners set, only
   * the fields and target need resetting.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the 43 references lets the fragment drop its views while the fragment itself stays
    // alive; any field added to the constructor needs a matching line here.
    target.banner = null;
    target.titleTv = null;
    target.tv_left = null;
    target.iv_qr = null;
    target.tv_right = null;
    target.view_left = null;
    target.view_right = null;
    target.viewFlipper = null;
    target.service_hot = null;
    target.service_new = null;
    target.rv_notice = null;
    target.tv_more1 = null;
    target.tv_more_news = null;
    target.ll_right = null;
    target.mViewPager = null;
    target.tablayout = null;
    target.countTv = null;
    target.countTv2 = null;
    target.countTv3 = null;
    target.countTv32 = null;
    target.countTv4 = null;
    target.countTv42 = null;
    target.rl_count_bg = null;
    target.rl_count_bg2 = null;
    target.rl_count_bg3 = null;
    target.rl_count_bg4 = null;
    target.ll_01 = null;
    target.ll_02 = null;
    target.ll_notice = null;
    target.rl_count_bg32 = null;
    target.rl_count_bg42 = null;
    target.rl_01 = null;
    target.rl_02 = null;
    target.rl_03 = null;
    target.rl_04 = null;
    target.rl_032 = null;
    target.rl_042 = null;
    target.mSwipeLayout = null;
    target.ll_cache = null;
    target.ll_normal = null;
    target.mViewPager2 = null;
    target.tablayout2 = null;
    target.tv_more_news2 = null;

    // Done last, since the null check above reads this field.
    this.target = null;
  }
}
