/*
 * "Mine" tab. It binds its views with ButterKnife, shows the saved display name, and loads the
 * student's course summary: the count, up to two upcoming classes, and how many classes there are
 * tomorrow. onViewClicked opens settings, signs out, or switches which of three sections is
 * visible. The course reply can arrive after the view is gone, which is why the callback checks a
 * bound view before touching the layout.
 */
package io.cordova.zhihuijiaotong.fragment.home;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.xw.banner.Banner;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.UrlRes;
import io.cordova.zhihuijiaotong.activity.AppSetting;
import io.cordova.zhihuijiaotong.activity.LoginNewActivity;
import io.cordova.zhihuijiaotong.bean.StudentClassInfoBean;
import io.cordova.zhihuijiaotong.utils.JsonUtil;
import io.cordova.zhihuijiaotong.utils.MyApp;
import io.cordova.zhihuijiaotong.utils.SPUtils;
import io.cordova.zhihuijiaotong.widget.XCRoundImageView;

/**
 * 我的
 */
public class MyPre2Fragment extends Fragment {
    /**
     * These views are filled by ButterKnife.bind in onCreateView and set back to null by unbind in
     * onDestroyView.
     */
    XCRoundImageView ivUserHead;
    TextView tvUserName;
    TextView tvZhangye;
    ImageView rvUserData;
    TextView tvDataNum;
    TextView tvMyCollectionNum;
    TextView tvMyToDoMsgNum;
    RecyclerView myOaToDoList;
    LinearLayout llOa;
    RecyclerView myCollectionList;
    LinearLayout llMyCollection;
    RecyclerView myDataList;
    LinearLayout llMyData;
    TextView xueNumberTv;
    TextView yikatong;
    Banner banner;
    TextView tv_banner_title;
    TextView tindicator_left_content;
    TextView tindicator_right_content;
    TextView tv_class_total;
    TextView tv_01;
    TextView tv_02;
    TextView tv_more2;
    RelativeLayout rl_has_class;
    RelativeLayout rl_no_class;
    TextView tv_mingtian;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_pre2, container, false);
        // Binding must happen before the name is set and before getClassData, because both use the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        tvUserName.setText((String) SPUtils.get(MyApp.getInstance(), "personName", ""));
        getClassData();
        return view;
    }

    /**
     * 学生课程：今日课程数、最近两节课、明日课程
     */
    private void getClassData() {
        // An empty userId, meaning nobody is logged in, is still sent; the reply's success flag
        // decides what is shown.
        String userId = (String) SPUtils.get(MyApp.getInstance(), "userId", "");
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.studentClassInfoUrl)
                .params("userId", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("课程信息", response.body());
                        StudentClassInfoBean bean = JsonUtil.parseJson(response.body(), StudentClassInfoBean.class);
                        // A null view means onDestroyView has already unbound the fields, so the
                        // late reply is dropped instead of updating a layout that no longer
                        // exists.
                        if (tv_class_total == null || !bean.getSuccess()) {
                            return;
                        }
                        tv_class_total.setText(bean.getCount());
                        List<StudentClassInfoBean.CourseListTopTwo> topTwo = bean.getAttributes().getCourseListTopTwo();
                        // A null or empty list switches to the no-class panel; otherwise the class
                        // panel is shown and the other is hidden.
                        if (topTwo == null || topTwo.isEmpty()) {
                            rl_has_class.setVisibility(View.GONE);
                            rl_no_class.setVisibility(View.VISIBLE);
                        } else {
                            rl_has_class.setVisibility(View.VISIBLE);
                            rl_no_class.setVisibility(View.GONE);
                            tv_01.setText(courseText(topTwo.get(0).getCourseSection(), topTwo.get(0).getCourseName(), topTwo.get(0).getCourseClassRoomName()));
                            // With only one class listed, the second line is blanked so text from
                            // an earlier load does not remain.
                            tv_02.setText(topTwo.size() > 1 ? courseText(topTwo.get(1).getCourseSection(), topTwo.get(1).getCourseName(), topTwo.get(1).getCourseClassRoomName()) : "");
                        }
                        List<StudentClassInfoBean.CourseListTomorrow> tomorrow = bean.getAttributes().getCourseListTomorrow();
                        // For example, three entries show "明天有3节课", and a null or empty list shows
                        // "明天没有课".
                        tv_mingtian.setText(tomorrow == null || tomorrow.isEmpty() ? "明天没有课" : "明天有" + tomorrow.size() + "节课");
                    }
                });
    }

    /**
     * Joins section, name and room with two spaces. For example, "1-2", "数学", "A101" gives "1-2节
     * 数学  A101".
     */
    private static String courseText(String section, String name, String room) {
        return section + "节  " + name + "  " + room;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_app_setting1:
                startActivity(new Intent(getActivity(), AppSetting.class));
                break;
            // Clears the same three session keys as the settings sign-out, but without
            // task-clearing flags; only the host activity is finished.
            case R.id.exit_login:
                SPUtils.put(getActivity(), "userId", "");
                SPUtils.put(getActivity(), "personName", "");
                SPUtils.put(getActivity(), "phone", "");
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
                getActivity().finish();
                break;
            case R.id.rv_user_data:
                showSection(llMyData);
                break;
            case R.id.rv_my_collection:
                showSection(llMyCollection);
                break;
            case R.id.rv_my_to_do_msg:
                showSection(llOa);
                break;
            default:
                break;
        }
    }

    /**
     * Exactly one of the three sections ends up visible, and the other two are set to GONE.
     */
    private void showSection(LinearLayout section) {
        llMyData.setVisibility(section == llMyData ? View.VISIBLE : View.GONE);
        llMyCollection.setVisibility(section == llMyCollection ? View.VISIBLE : View.GONE);
        llOa.setVisibility(section == llOa ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, and the null check in the course callback relies on
        // that.
        unbinder.unbind();
    }
}
