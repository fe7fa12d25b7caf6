/*
 * Chat message bean for a custom "production" card, filled from two JSON sources carried by one IM
 * message. The message's cloud custom data holds the review state (marking and score), and the
 * custom element's bytes hold the card fields. onProcessMessage parses both sources, then picks a
 * localized label from type and stores it with setExtra. onGetDisplayString returns that label as
 * the message's display text. The getters are what the chat holder reads to render the card and
 * decide where a tap leads.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductionMessageBean extends TUIMessageBean{

    private String marking;
    private String score;
    private int mId;
    private String mCover;
    private String title;
    private String time;
    private String type;
    private String address;
    private String businessID;

    @Override
    public String onGetDisplayString() {
        // Returns whatever label onProcessMessage stored through setExtra; before that it is
        // whatever the base class holds.
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        // Cloud custom data is optional; when it is empty, marking is reset to null but score is
        // left as it was.
        String str = v2TIMMessage.getCloudCustomData();

        byte[] data = v2TIMMessage.getCustomElem().getData();
        //对于 byte 数组，需要先把它转化成字符串。如果一开始使用的是 data.toString() 是无法正常解析的。
        String tencent_str = new String(data);
        LogUtils.e("返回的参数 = "+tencent_str+"  \n  str = "+str);
        if (!TextUtils.isEmpty(str)) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(str);
                marking = obj.has("marking") ? obj.getString("marking") : null;
                score = obj.has("score") ? obj.getString("score") : null;
                LogUtils.e("是否点评过 = "+marking+"   score = "+score);
            } catch (JSONException e) {
                e.printStackTrace();
                // If parsing fails partway, marking is cleared but score keeps any value it
                // already had.
                marking = null;
            }
        } else {
            marking = null;
        }
        // Removes every backslash-quote pair entirely, quote included, so an embedded \"abc\"
        // becomes abc before parsing.
        if(tencent_str.contains("\\\"")){
            tencent_str = tencent_str.replace("\\\"","");
        }
        LogUtils.e("返回的参数1 = "+tencent_str);
        JSONObject obj1 = null;
        try {
            obj1 = new JSONObject(tencent_str);
            businessID = obj1.has("businessID")? obj1.getString("businessID") : null;
            // A missing mId leaves 0, which later goes out as the route id.
            mId = obj1.has("mId")? obj1.getInt("mId") : 0;
            mCover = obj1.has("mCover")? obj1.getString("mCover") : null;
            title = obj1.has("title") ? obj1.getString("title") : null;
            time = obj1.has("time") ? obj1.getString("time") : null;
            type = obj1.has("type") ? obj1.getString("type") : null;
            address = obj1.has("address") ? obj1.getString("address") : null;
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse error, only businessID is cleared; fields read before the failing key
            // keep their new values and later ones keep their old values.
            businessID = null;
        }
        // An empty or null type leaves the previous extra label unchanged.
        if (!TextUtils.isEmpty(type)) {
        // Type is matched as a string: "1" maps to the shichang label, "2"/"4" to shengyue,
        // "3"/"5"/"6" and any unlisted value (e.g. "7" or "01") to qiyue, and "10"/"11" to the
        // work label.
        switch (type){
            case "1":
                setExtra(TUIChatService.getAppContext().getString(R.string.production_extra_shichang));
                break;
            case "2":
            case "4":
                setExtra(TUIChatService.getAppContext().getString(R.string.production_extra_shengyue));
                break;
            case "3":
            case "5":
            case "6":
                setExtra(TUIChatService.getAppContext().getString(R.string.production_extra_qiyue));
                break;
            case "10":
            case "11":
                setExtra(TUIChatService.getAppContext().getString(R.string.production_extra_work));
                break;
            default:
                setExtra(TUIChatService.getAppContext().getString(R.string.production_extra_qiyue));
                break;
        }}
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMarking() {
        return marking;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public String getmCover() {
        return mCover;
    }

    public void setmCover(String mCover) {
        this.mCover = mCover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }
}
