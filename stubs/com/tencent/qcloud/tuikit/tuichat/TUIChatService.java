// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat.TUIChatService), not
// served here: hands out the app context and keeps which message bean and view holder show the
// custom messages of each businessID (the fork's work card, "BussinessID_Product", is registered
// from the start).
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ProductionMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ProductionMessageHolder;

import java.util.HashMap;
import java.util.Map;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();

    private final Map<String, Class<? extends TUIMessageBean>> customBeans = new HashMap<>();
    private final Map<Class<? extends TUIMessageBean>, Class<? extends MessageContentHolder>> holders = new HashMap<>();

    private TUIChatService() {
        addCustomMessageType("BussinessID_Product", ProductionMessageBean.class, ProductionMessageHolder.class);
    }

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    public void addCustomMessageType(String businessID, Class<? extends TUIMessageBean> beanClass,
                                     Class<? extends MessageContentHolder> holderClass) {
        customBeans.put(businessID, beanClass);
        holders.put(beanClass, holderClass);
    }

    public Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        return customBeans.get(businessID);
    }

    public Class<? extends MessageContentHolder> getHolderClass(Class<? extends TUIMessageBean> beanClass) {
        return holders.get(beanClass);
    }
}
