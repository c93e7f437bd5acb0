/*
 * Wires a profile-style fragment to its inflated layout by looking up each view by id, storing it
 * in the fragment's fields, and routing five clickable views to the fragment's single
 * onViewClicked method. The constructor does all binding at once and fails fast if the layout
 * lacks a view or has one of the wrong type. unbind() reverses it: it clears the fragment's view
 * fields, detaches the five click listeners through the references kept here, and marks the
 * binding as spent so a second call throws.
 */
package io.cordova.zhihuijiaotong.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.banner.Banner;

import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.widget.XCRoundImageView;

/**
 * One instance serves one binding of one fragment: the constructor fills the fields of target and
 * unbind() may succeed only once afterwards.
 */
public class MyPre2Fragment_ViewBinding<T extends MyPre2Fragment> implements Unbinder {
  /**
   * Set by the constructor and nulled as the last step of unbind(); a null here is what unbind()
   * uses to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener; target.rvUserData points at the same view
   * but is nulled before the listeners are detached, so it cannot be used for that.
   */
  private View viewRvUserData;

  /**
   * This and the next three views have no field on the target, so these references are the only
   * way unbind() can reach them to take their listeners off.
   */
  private View viewRvMyCollection;

  private View viewRvMyToDoMsg;

  private View viewExitLogin;

  private View viewTvAppSetting1;

  /**
   * source must be the root containing every id below; each lookup is required, so a missing id or
   * a wrong view type throws partway through and leaves the target only partly bound. target is
   * final because the anonymous click listeners capture it.
   */
  public MyPre2Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", XCRoundImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvZhangye = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_ye, "field 'tvZhangye'", TextView.class);
    View view;
    // rv_user_data is both a field and a click source, so it is looked up once as a plain View,
    // kept for later listener removal, then cast to ImageView; the description string names both
    // uses so an error message points at either.
    view = Utils.findRequiredView(source, R.id.rv_user_data, "field 'rvUserData' and method 'onViewClicked'");
    target.rvUserData = Utils.castView(view, R.id.rv_user_data, "field 'rvUserData'", ImageView.class);
    viewRvUserData = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same method with the clicked view, so any change in how a
        // tap is handled belongs in the fragment, not here.
        target.onViewClicked(clickedView);
      }
    });
    target.tvDataNum = Utils.findRequiredViewAsType(source, R.id.tv_data_num, "field 'tvDataNum'", TextView.class);
    target.tvMyCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_my_collection_num, "field 'tvMyCollectionNum'", TextView.class);
    target.tvMyToDoMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_my_to_do_msg_num, "field 'tvMyToDoMsgNum'", TextView.class);
    target.myOaToDoList = Utils.findRequiredViewAsType(source, R.id.my_oa_to_do_list, "field 'myOaToDoList'", RecyclerView.class);
    target.llOa = Utils.findRequiredViewAsType(source, R.id.ll_oa, "field 'llOa'", LinearLayout.class);
    target.myCollectionList = Utils.findRequiredViewAsType(source, R.id.my_collection_list, "field 'myCollectionList'", RecyclerView.class);
    target.llMyCollection = Utils.findRequiredViewAsType(source, R.id.ll_my_collection, "field 'llMyCollection'", LinearLayout.class);
    target.myDataList = Utils.findRequiredViewAsType(source, R.id.my_data_list, "field 'myDataList'", RecyclerView.class);
    target.llMyData = Utils.findRequiredViewAsType(source, R.id.ll_my_data, "field 'llMyData'", LinearLayout.class);
    target.xueNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_xue_number, "field 'xueNumberTv'", TextView.class);
    target.yikatong = Utils.findRequiredViewAsType(source, R.id.yikatong, "field 'yikatong'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_banner_title = Utils.findRequiredViewAsType(source, R.id.tv_banner_title, "field 'tv_banner_title'", TextView.class);
    target.tindicator_left_content = Utils.findRequiredViewAsType(source, R.id.tindicator_left_content, "field 'tindicator_left_content'", TextView.class);
    target.tindicator_right_content = Utils.findRequiredViewAsType(source, R.id.tindicator_right_content, "field 'tindicator_right_content'", TextView.class);
    target.tv_class_total = Utils.findRequiredViewAsType(source, R.id.tv_class_total, "field 'tv_class_total'", TextView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_more2 = Utils.findRequiredViewAsType(source, R.id.tv_more2, "field 'tv_more2'", TextView.class);
    target.rl_has_class = Utils.findRequiredViewAsType(source, R.id.rl_has_class, "field 'rl_has_class'", RelativeLayout.class);
    target.rl_no_class = Utils.findRequiredViewAsType(source, R.id.rl_no_class, "field 'rl_no_class'", RelativeLayout.class);
    target.tv_mingtian = Utils.findRequiredViewAsType(source, R.id.tv_mingtian, "field 'tv_mingtian'", TextView.class);
    // From here on the views are used only as click sources and are never exposed to the fragment,
    // hence "method" without "field" in the descriptions.
    view = Utils.findRequiredView(source, R.id.rv_my_collection, "method 'onViewClicked'");
    viewRvMyCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_my_to_do_msg, "method 'onViewClicked'");
    viewRvMyToDoMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "method 'onViewClicked'");
    viewExitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_app_setting1, "method 'onViewClicked'");
    viewTvAppSetting1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Calling this twice throws IllegalStateException at the null check instead of failing later on
   * the view references that the first call already cleared.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping all 26 view references lets the fragment outlive its view hierarchy without keeping
    // those views alive.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvZhangye = null;
    target.rvUserData = null;
    target.tvDataNum = null;
    target.tvMyCollectionNum = null;
    target.tvMyToDoMsgNum = null;
    target.myOaToDoList = null;
    target.llOa = null;
    target.myCollectionList = null;
    target.llMyCollection = null;
    target.myDataList = null;
    target.llMyData = null;
    target.xueNumberTv = null;
    target.yikatong = null;
    target.banner = null;
    target.tv_banner_title = null;
    target.tindicator_left_content = null;
    target.tindicator_right_content = null;
    target.tv_class_total = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_more2 = null;
    target.rl_has_class = null;
    target.rl_no_class = null;
    target.tv_mingtian = null;

    // Each listener captures the target, so clearing them before dropping the references stops the
    // views from keeping the fragment reachable.
    viewRvUserData.setOnClickListener(null);
    viewRvUserData = null;
    viewRvMyCollection.setOnClickListener(null);
    viewRvMyCollection = null;
    viewRvMyToDoMsg.setOnClickListener(null);
    viewRvMyToDoMsg = null;
    viewExitLogin.setOnClickListener(null);
    viewExitLogin = null;
    viewTvAppSetting1.setOnClickListener(null);
    viewTvAppSetting1 = null;

    // Cleared last, because it is the flag the check at the top of this method reads.
    this.target = null;
  }
}
