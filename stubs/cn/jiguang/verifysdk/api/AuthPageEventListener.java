// Stand-in for JVerification (cn.jiguang.verifysdk.api.AuthPageEventListener).
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {

    void onEvent(int cmd, String msg);
}
