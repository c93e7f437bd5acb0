/*
 * Hosts three tab pages (home, service, mine) in one container. Each page fragment is created the
 * first time its tab is chosen and afterwards only hidden or shown, so each keeps its state while
 * the user switches tabs.
 */
package io.cordova.zhihuijiaotong.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.fragment.home.MyPre2Fragment;
import io.cordova.zhihuijiaotong.fragment.home.NewHomeFragment;
import io.cordova.zhihuijiaotong.fragment.home.NewServiceFragment;
import io.cordova.zhihuijiaotong.utils.BaseActivity;

/**
 * 主页面：首页、服务、我的 三个页签
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Slot i matches tabs[i]. A null slot means that page has not been created yet.
     */
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;

    @Override
    protected int getResourceId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        tabs = new TextView[]{findViewById(R.id.tv_home), findViewById(R.id.tv_service), findViewById(R.id.tv_my)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        showPage(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showPage(i);
            }
        }
    }

    /**
     * Hides every created page, then adds the chosen one if it is new or shows it if it already
     * exists, all in one transaction. For example, a first tap on "service" hides home and adds
     * NewServiceFragment. Later taps toggle visibility without rebuilding.
     */
    private void showPage(int index) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new NewHomeFragment() : index == 1 ? new NewServiceFragment() : new MyPre2Fragment();
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        for (int i = 0; i < tabs.length; i++) {
            // The chosen tab gets the highlight color and every other tab is reset to grey, so
            // exactly one tab looks selected.
            tabs[i].setTextColor(i == index ? Color.parseColor("#3874F6") : Color.parseColor("#666666"));
        }
    }
}
