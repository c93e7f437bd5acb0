/*
 * Typed model shared by the code-sending reply, the password reply and the phone-change reply. It
 * carries a success flag, a message, and in attributes the resend interval that
 * SetNewPhoneActivity passes on as the "frequency" extra.
 */
package io.cordova.zhihuijiaotong.bean;

/**
 * 验证码的发送、校验和修改手机号的结果
 */
public class VerCodeBean {
    private boolean success;
    private String msg;
    private Attributes attributes;

    /**
     * Named getSuccess instead of isSuccess; callers such as SetNewPhoneActivity and
     * UpdatePwdInfoActivity call it by this name.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public static class Attributes {
        /**
         * 多少分钟后可以重新发送
         */
        private int frequency;

        public int getFrequency() {
            return frequency;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }
    }
}
