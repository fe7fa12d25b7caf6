package com.tecent.tui_im_combine_lib;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The IM module's ARouter service ("/shareData/UserSignServiceImp", RoutePathCommon.ShareData).
 */
public interface UserSignService extends IProvider {
}
