/*
 * Connects AppSetting's fields to its layout by view id. Three rows forward clicks to the single
 * onViewClicked method, each through a debounced listener: ll_clear_cache, ll_notice and
 * ll_sign_out. That method must therefore tell them apart by view id. The remaining views are only
 * assigned to fields, so any click handling for them lives in AppSetting itself. unbind nulls
 * every field, detaches the three listeners, and throws if called again.
 */
package io.cordova.zhihuijiaotong.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.cordova.zhihuijiaotong.R;

public class AppSetting_ViewBinding<T extends AppSetting> implements Unbinder {
	protected T target;

	/**
	 * The three clickable views are held here as well as, for two of them, in activity fields.
	 * That way unbind can detach their listeners even after the fields are cleared.
	 */
	private View viewLlClearCache;

	private View viewLlNotice;

	private View viewLlSignOut;

	public AppSetting_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
		target.msgNotice = Utils.findRequiredViewAsType(source, R.id.msg_notice, "field 'msgNotice'", ImageView.class);
		target.iv_fingerprint_login_switch = Utils.findRequiredViewAsType(source, R.id.iv_fingerprint_login_switch, "field 'iv_fingerprint_login_switch'", ImageView.class);
		// The same view serves both as a field and as a click source. It is looked up once as a
		// plain View and then cast, so a layout entry of the wrong type fails with the field name
		// in the message.
		view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'll_clear_cache' and method 'onViewClicked'");
		target.ll_clear_cache = Utils.castView(view, R.id.ll_clear_cache, "field 'll_clear_cache'", LinearLayout.class);
		viewLlClearCache = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.ll_finger = Utils.findRequiredViewAsType(source, R.id.ll_finger, "field 'll_finger'", LinearLayout.class);
		target.ll_shengwu = Utils.findRequiredViewAsType(source, R.id.ll_shengwu, "field 'll_shengwu'", LinearLayout.class);
		// Like ll_clear_cache, ll_notice is both bound to a field and forwarded to onViewClicked.
		view = Utils.findRequiredView(source, R.id.ll_notice, "field 'll_notice' and method 'onViewClicked'");
		target.ll_notice = Utils.castView(view, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
		viewLlNotice = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
		target.ll_account_safe = Utils.findRequiredViewAsType(source, R.id.ll_account_safe, "field 'll_account_safe'", LinearLayout.class);
		target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
		target.ll_obout_sias = Utils.findRequiredViewAsType(source, R.id.ll_obout_sias, "field 'll_obout_sias'", LinearLayout.class);
		target.ll_fankui = Utils.findRequiredViewAsType(source, R.id.ll_fankui, "field 'll_fankui'", LinearLayout.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		// ll_sign_out has no activity field. Its only reference is viewLlSignOut, used to clear
		// the listener later.
		view = Utils.findRequiredView(source, R.id.ll_sign_out, "method 'onViewClicked'");
		viewLlSignOut = view;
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
		// A null target means unbind already ran, so a second call fails instead of silently
		// passing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tv1 = null;
		target.msgNotice = null;
		target.iv_fingerprint_login_switch = null;
		target.ll_clear_cache = null;
		target.ll_finger = null;
		target.ll_shengwu = null;
		target.ll_notice = null;
		target.tv_clear = null;
		target.ll_account_safe = null;
		target.layout_back = null;
		target.ll_obout_sias = null;
		target.ll_fankui = null;
		target.tv_title = null;

		// Listeners are removed before each reference is dropped, so the views stop calling back
		// into the unbound activity.
		viewLlClearCache.setOnClickListener(null);
		viewLlClearCache = null;
		viewLlNotice.setOnClickListener(null);
		viewLlNotice = null;
		viewLlSignOut.setOnClickListener(null);
		viewLlSignOut = null;

		this.target = null;
	}
}
