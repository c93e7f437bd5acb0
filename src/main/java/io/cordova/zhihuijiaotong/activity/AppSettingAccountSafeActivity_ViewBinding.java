/*
 * Connects AppSettingAccountSafeActivity to its layout. Each view field is looked up by id, and
 * ll_feedback is wired to onViewClicked through a debounced click listener. unbind reverses every
 * step, and a second call throws IllegalStateException.
 */
package io.cordova.zhihuijiaotong.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.cordova.zhihuijiaotong.R;

public class AppSettingAccountSafeActivity_ViewBinding<T extends AppSettingAccountSafeActivity> implements Unbinder {
	protected T target;

	/**
	 * Keeps the ll_feedback view, which has no activity field, so unbind can remove its listener.
	 */
	private View viewLlFeedback;

	public AppSettingAccountSafeActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
		target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
		target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
		// ll_feedback is found only to receive the click, and each click is forwarded with the
		// clicked view to the activity.
		view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
		viewLlFeedback = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvTitle = null;
		target.tv_1 = null;
		target.ll_phone = null;
		target.layout_back = null;

		// The listener is removed before the reference is dropped, so the view no longer calls
		// back into the activity.
		viewLlFeedback.setOnClickListener(null);
		viewLlFeedback = null;

		this.target = null;
	}
}
