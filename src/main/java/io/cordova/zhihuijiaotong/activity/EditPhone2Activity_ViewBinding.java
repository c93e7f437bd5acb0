/*
 * Assigns EditPhone2Activity's eight bound view fields from views found by ID under source, and
 * nulls them on unbind.
 */
package io.cordova.zhihuijiaotong.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;

import io.cordova.zhihuijiaotong.R;

public class EditPhone2Activity_ViewBinding<T extends EditPhone2Activity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a missing ID or a view of another type makes
   * Utils.findRequiredViewAsType fail with the field name in its message.
   */
  public EditPhone2Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
    target.verifyView = Utils.findRequiredViewAsType(source, R.id.verifyView, "field 'verifyView'", VerifyEditText.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.tv_error_send = Utils.findRequiredViewAsType(source, R.id.tv_error_send, "field 'tv_error_send'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_agen_send = Utils.findRequiredViewAsType(source, R.id.tv_agen_send, "field 'tv_agen_send'", TextView.class);
  }

  /**
   * Clears every bound field, then target itself, so calling unbind a second time throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_back = null;
    target.verifyView = null;
    target.tv_result = null;
    target.tv_time = null;
    target.tv_error = null;
    target.tv_error_send = null;
    target.ll_bottom = null;
    target.tv_agen_send = null;

    this.target = null;
  }
}
