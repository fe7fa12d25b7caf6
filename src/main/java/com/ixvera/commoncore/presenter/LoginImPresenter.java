package com.ixvera.commoncore.presenter;

import android.app.Activity;

import com.ixvera.commoncore.ui.bean.UserSigBean;

public class LoginImPresenter {
    private static final String TAG = "LoginImPresenter";
    private IView iView;
    private Activity mContext;

    public LoginImPresenter(Activity activity, IView iView) {
        this.mContext = activity;
        this.iView = iView;
    }

    /**
     * 获取登录signbean
     */
    public void getTimSig() {
            // Calls back synchronously on the caller's thread with a new, empty UserSigBean; this
            // class never calls getTimSigError.
            UserSigBean userSigBean=new UserSigBean();
                        iView.getTimSigSuccess(userSigBean);

    }

    public interface IView {
        void getTimSigSuccess(UserSigBean userSigBean);

        void getTimSigError();
    }
}
