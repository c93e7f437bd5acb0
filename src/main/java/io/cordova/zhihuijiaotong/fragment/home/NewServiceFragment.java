/*
 * Builds the service tab's view in the same way as the home tab. onCreateView inflates
 * fragment_new_service unattached and binds it with ButterKnife, keeping the Unbinder that
 * onDestroyView releases after super. The two calls must pair up for each view created.
 */
package io.cordova.zhihuijiaotong.fragment.home;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.cordova.zhihuijiaotong.R;

/**
 * 服务
 */
public class NewServiceFragment extends Fragment {
    RelativeLayout rl_search;
    LinearLayout ll_history;
    RecyclerView rv_history;
    RecyclerView rv_sort;
    RecyclerView rv_sort2;
    RecyclerView rv_sort3;
    RelativeLayout rl_no;
    RelativeLayout rl_load;
    WebView webView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container, because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_new_service, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
