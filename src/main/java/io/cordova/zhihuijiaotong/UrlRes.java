/*
 * Holds the server base addresses and the endpoint paths. Each path starts with a slash and is
 * appended to HOME_URL or HOME2_URL where the request is built; xieyiUrl is the only full address.
 */
package io.cordova.zhihuijiaotong;

/**
 * 接口地址：指向本机的校园服务器（stubs/server 中的替身服务器，端口 8099）
 */
public class UrlRes {
    public static final String HOME_URL = "http://localhost:8099/portal";
    public static final String HOME2_URL = "http://localhost:8099/mobile";
    //服务协议和法律说明
    public static final String xieyiUrl = HOME_URL + "/xieyi.html";
    //登录
    public static final String loginUrl = "/mobile/login";
    //个人信息
    public static final String User_Msg = "/mobile/getUserInfo";
    //学生课程信息
    public static final String studentClassInfoUrl = "/mobile/getStudentClassInfo";
    //修改密码
    public static final String updatePwdUrl = "/mobile/updatePassword";
    //发送验证码
    public static final String sendVerificationUrl = "/verification/send";
    //校验验证码
    public static final String verificationUrl = "/verification/check";
    //修改手机号
    public static final String updatePhoneUrl = "/member/updatePhone";
}
