/*
 * Typed model of a user-info reply shaped as success, msg and obj, where obj holds modules, which
 * carry the member's phone and mailbox. The nested classes mirror that nesting so a JSON mapper
 * can fill them through the setters.
 */
package io.cordova.zhihuijiaotong.bean;

/**
 * 个人信息
 */
public class UserMsgBean {
    private boolean success;
    private String msg;
    private Obj obj;

    public boolean isSuccess() {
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

    public Obj getObj() {
        return obj;
    }

    public void setObj(Obj obj) {
        this.obj = obj;
    }

    public static class Obj {
        private Modules modules;

        public Modules getModules() {
            return modules;
        }

        public void setModules(Modules modules) {
            this.modules = modules;
        }
    }

    /**
     * Leaf level of the reply. Both fields stay null when the reply leaves them out.
     */
    public static class Modules {
        private String memberPhone;
        private String memberMailbox;

        public String getMemberPhone() {
            return memberPhone;
        }

        public void setMemberPhone(String memberPhone) {
            this.memberPhone = memberPhone;
        }

        public String getMemberMailbox() {
            return memberMailbox;
        }

        public void setMemberMailbox(String memberMailbox) {
            this.memberMailbox = memberMailbox;
        }
    }
}
