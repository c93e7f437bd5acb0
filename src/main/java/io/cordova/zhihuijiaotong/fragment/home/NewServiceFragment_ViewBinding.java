/*
 * Binds a service-list fragment to its layout: the constructor fills nine view fields by required
 * typed lookups, and unbind() nulls them and the target so it cannot run twice.
 */
package io.cordova.zhihuijiaotong.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.cordova.zhihuijiaotong.R;

public class NewServiceFragment_ViewBinding<T extends NewServiceFragment> implements Unbinder {
  protected T target;

  /**
   * Any missing id or mismatched view class throws here, leaving the fields before it set and
   * those after it unset.
   */
  public NewServiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
    target.rv_sort2 = Utils.findRequiredViewAsType(source, R.id.rv_sort2, "field 'rv_sort2'", RecyclerView.class);
    target.rv_sort3 = Utils.findRequiredViewAsType(source, R.id.rv_sort1, "field 'rv_sort3'", RecyclerView.class);
    target.rl_no = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rl_no'", RelativeLayout.class);
    target.rl_load = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rl_load'", RelativeLayout.class);
    // The WebView is bound like the other views; unbind() only drops the reference and does not
    // stop or destroy it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_search = null;
    target.ll_history = null;
    target.rv_history = null;
    target.rv_sort = null;
    target.rv_sort2 = null;
    target.rv_sort3 = null;
    target.rl_no = null;
    target.rl_load = null;
    target.webView = null;

    // Nulled after the fields so the check at the top marks the binding as spent.
    this.target = null;
  }
}
