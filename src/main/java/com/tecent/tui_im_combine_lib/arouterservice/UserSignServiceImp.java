/*
 * Registers a UserSignService provider with ARouter under the shared-data path. It holds no state,
 * and its init hook does nothing.
 */
package com.tecent.tui_im_combine_lib.arouterservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tecent.tui_im_combine_lib.UserSignService;

/**
 * ARouter provider of UserSignService, registered by ARouter$$Providers$$tuiimcombinelib.
 */
@Route(path = "/shareData/UserSignServiceImp")
public class UserSignServiceImp implements UserSignService {
    @Override
    public void init(Context context) {
    }
}
