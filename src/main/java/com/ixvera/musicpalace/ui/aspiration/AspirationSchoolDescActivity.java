/*
 * Shows one school's details, fetched by the id passed in the intent. initData reads the extras,
 * wires the list adapters and click handlers, creates the popup, then starts two independent
 * requests: getData for the school and getIsFree for a config flag. getData stores the parsed
 * response in schoolDescItem, builds the score adapter through initCateAdapter, fills the views
 * and starts the banner. Click handlers, the banner loader and the score callbacks all read
 * schoolDescItem, and isFree is read when a test is tapped. Both values stay at their defaults
 * until their responses arrive.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.ui.ImagePreviewActivity;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AspirationSchoolPdfAdapter;
import com.ixvera.musicpalace.adapter.AspirationSchoolPhoneAdapter;
import com.ixvera.musicpalace.adapter.AspirationSchoolScoreCateAdapter;
import com.ixvera.musicpalace.adapter.AspirationSchoolSignAdapter;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolDescItem;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolDescBinding;
import com.ixvera.musicpalace.pop.TestCulturalSorcePopup;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.ixvera.musicpalace.utils.CallPhoneUtils;
import com.hjq.permissions.XXPermissions;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.transformer.AccordionTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

//志愿学校详情
public class AspirationSchoolDescActivity extends BaseActivity<ActivityAspirationSchoolDescBinding> {

    private AspirationSchoolSignAdapter signAdapter;
    private AspirationSchoolPdfAdapter pdfAdapter;
    private AspirationSchoolPhoneAdapter phoneAdapter;
    private AspirationSchoolScoreCateAdapter cateAdapter;
    /**
     * Created once in initData and reused for every test tap; each tap replaces its title, bean
     * and callback before showing it.
     */
    TestCulturalSorcePopup mPopup;

    /**
     * Null until getData succeeds, so each click handler that reads it returns early before then.
     */
    private AspirationSchoolDescItem schoolDescItem;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_school_desc;
    }

    private String mbatch = "";
    private String major_type = "";

    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private int mCid = 0;
    private String mTitle = "";

    private int mPage = 1;
    private static final String TAG = "HomeMusicListActivity";


    /**
     * majorType is stored under "major_type", which is sent with the detail request, and
     * orderType under "is_form_sort", which filters the majors.
     */
    public static void startWithType(Context mContext, int schoolId, String majorType, String orderType) {
        Intent intent = new Intent(mContext, AspirationSchoolDescActivity.class);
        intent.putExtra(EXTRA_KEY_CID, schoolId);
        intent.putExtra("major_type", majorType);
        intent.putExtra("is_form_sort", orderType);
        mContext.startActivity(intent);
    }

    /**
     * Stays 0 until the config request succeeds; only the value 1 makes non-member users go to the
     * VIP page.
     */
    private int isFree = 0;
    /**
     * Filters the majors list in getData: empty keeps all majors, "1" keeps education majors, "2"
     * keeps performance majors.
     */
    private String is_form_sort = "";

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is missing, and that value is still sent as the id.
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        major_type = getIntent().getStringExtra("major_type");
        is_form_sort = getIntent().getStringExtra("is_form_sort");


        signAdapter = new AspirationSchoolSignAdapter(mActivity);
        // Shows the school labels in a grid four columns wide.
        mBinding.rclSign.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.rclSign.setAdapter(signAdapter);

        pdfAdapter = new AspirationSchoolPdfAdapter(mActivity);
        mBinding.rclPdfList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rclPdfList.setAdapter(pdfAdapter);
        pdfAdapter.setListener(new AspirationSchoolPdfAdapter.AspirationSchoolPdfListener() {
            @Override
            public void onItemClicked(int position, AspirationSchoolDescItem.EnrollmentRegulationsBean listDTO) {
                // Opens the regulation's content in the web view page, using its title as the page
                // title.
                NormalWebViewActivity.startWithData(mActivity, listDTO.getContent(), listDTO.getTitle(), true, true, false, "");
            }
        });

        phoneAdapter = new AspirationSchoolPhoneAdapter(mActivity);
        mBinding.rclPhoneList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rclPhoneList.setAdapter(phoneAdapter);
        phoneAdapter.setListener(new AspirationSchoolPhoneAdapter.AspirationSchoolPhoneListener() {
            @Override
            public void onItemClicked(int position, String listDTO) {
                // The dial runs only if CALL_PHONE is granted; if it is refused, a toast asks the
                // user to enable it by hand and no call is made.
                XXPermissions.with(mActivity)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request((permissions, all) -> {
                            if (all) {
                                CallPhoneUtils.callPhone(mActivity, listDTO);
                            } else {
                                ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                            }
                        });
            }
        });


        mBinding.llDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intro page needs the loaded school name and intro, so taps made before the
                // response arrives do nothing.
                if (schoolDescItem == null) {
                    return;
                }
                // Wraps the cleaned intro in a page whose style sheet gives p, span and h1 to h5
                // the same 16px size, colour and line height, and caps images at the screen width.
                String str = "<!DOCTYPE html>" +
                        "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no', charset='utf-8'><style>img{max-width: 100%; width:auto; height:auto;}" +
                        "p{max-width: 100%; font-size: 16px; color: #333333; line-height:180%}" +
                        "span{max-width: 100%; font-size: 16px; color: #333333; line-height:180%}" +
                        "h5{max-width: 100%; font-size: 16px; color: #333333; line-height:180%}" +
                        "h4{max-width: 100%; font-size: 16px; color: #333333; line-height:180%}" +
                        "h3{max-width: 100%; font-size: 16px; color: #333333; line-height:180%}" +
                        "h2{max-width: 100%; font-size: 16px; color: #333333; line-height:180%}" +
                        "h1{max-width: 100%; font-size: 16px; color: #333333; line-height:180%}</style> </head>"
                        + setHtml(schoolDescItem.getIntro()) +
                        "</html>";
                NormalWebViewActivity.startWithData(mActivity, str, schoolDescItem.getName(), true, true, false, "");
            }
        });
        mBinding.ivStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (schoolDescItem == null) {
                    return;
                }
                // Sends the same request whether the star is on or off; the response only tells
                // whether it worked, and the new state is worked out on the client.
                BaseOkHttpClient.newBuilder()
                        .url(BaseNetUrlUtils.ASPIRATION_SCHOOL_COLLECT)
                        .addParam("id", mCid)
                        .json()
                        .build()
                        .enqueue(mContext, new HttpBaseCallBack() {
                            @Override
                            public void onSuccess(Object data, String msg) {
                                // The icon is flipped first and the count then follows the new
                                // state. For example, a count of 10 with the star off becomes 11
                                // with the star on, and tapping again brings it back to 10.
                                mBinding.ivStar.setSelected(!mBinding.ivStar.isSelected());
                                int collectNum = schoolDescItem.getCollect_num();
                                if (mBinding.ivStar.isSelected()) {
                                    collectNum++;
                                } else {
                                    collectNum--;
                                }
                                schoolDescItem.setCollect_num(collectNum);
                                mBinding.tvCollectNum.setText(String.valueOf(collectNum));
                                toastSucess(msg);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                toast(msg);
                            }

                            // A network failure changes nothing and shows no message, so the star
                            // and the count keep their old values.
                            @Override
                            public void onFailure(Call call, IOException e) {

                            }
                        });
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入评论页面
                if (schoolDescItem == null) {
                    return;
                }
                AspirationSchoolCommentListActivity.startWithType(mActivity, mCid, schoolDescItem.getName());
            }
        });
        mBinding.tvSchoolAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (schoolDescItem == null) {
                    return;
                }
                // The toast shows only when copy returns true, so a failed clipboard write stays
                // silent.
                if (copy(schoolDescItem.getAddress())){
                    com.ixvera.commoncore.utils.ToastUtils.show(mActivity, "复制成功！");
                }
            }
        });
        mPopup = new TestCulturalSorcePopup(mActivity);

        // Both requests run at once. A test tap made before getIsFree returns sees isFree as 0.
        getData();
        getIsFree();
    }

    /**
     * Cleans intro HTML before it is shown in the web view; null input gives an empty string, so
     * the page gets no body.
     */
    public String setHtml(String html) {
        if (html == null) {
            return "";
        }
        // Lazy matching removes each style attribute up to its first closing quote. For example,
        // <p style="color:red">x</p> becomes <p>x</p>.
        Pattern pa = Pattern.compile(" style=\"(.*?)\"");
        Matcher ma = pa.matcher(html);
        html = ma.find() ? ma.replaceAll("") : html;

        // Removes each opening anchor tag that starts with href=" and ends at the next >. The
        // closing </a> tags stay.
        Pattern pa2 = Pattern.compile("<a href=\"(.*?)>");
        Matcher ma2 = pa2.matcher(html);
        html = ma2.find() ? ma2.replaceAll("") : html;
        // String.replace works on plain text, so every h1 to h5 and span, opening and closing tags
        // alike, becomes p. For example, <h2>Intro</h2> becomes <p>Intro</p>.
        html = html.replace("h1", "p")
                .replace("h2", "p")
                .replace("h3", "p")
                .replace("h4", "p")
                .replace("h5", "p")
                .replace("span", "p");
        // The onselectstart handler returns false, which blocks text selection across the whole
        // intro.
        html = "<a onselectstart = \"return false\">" + html + "</a>";
        // break-all lets long words and URLs wrap at any character instead of overflowing the page
        // width.
        html = "<body style=\"word-break:break-all;\">" + html + "</body>";
        return html;
    }


    private void getData() {
        BaseOkHttpClient
                .newBuilder()
                .url(BaseNetUrlUtils.ASPIRATION_SCHOOL_DESC)
                .addParam("id", mCid)
                .addParam("major_type", major_type)

                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body leaves the page blank: no views are filled and the banner
                        // is not started.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        AspirationSchoolDescItem schoolDescItem = JSONUtils.jsonString2Bean(data, AspirationSchoolDescItem.class);
                        // Stored in the field before anything else, so click handlers and the
                        // banner loader can use it from here on.
                        AspirationSchoolDescActivity.this.schoolDescItem = schoolDescItem;
                        // Must run before cateAdapter.refreshList below, because the adapter is
                        // only created here and depends on the batch value.
                        initCateAdapter();
                        mBinding.tvTitle.setText(schoolDescItem.getName());

                        ImageUtils.getPic(schoolDescItem.getLogo_url(), mBinding.ivLogo, mActivity, R.mipmap.app_logo);
                        signAdapter.refreshList(schoolDescItem.getSchools_labels());

                        mBinding.tvSchoolAddress.setText(schoolDescItem.getAddress());
                        mBinding.ivStar.setSelected(schoolDescItem.getIs_collect() == 1);
                        mBinding.tvCollectNum.setText(String.valueOf(schoolDescItem.getCollect_num()));
                        // The intro is converted from HTML to plain text for the short preview;
                        // the full formatted text opens from llDesc.
                        mBinding.tvDesc.setText(Html.fromHtml(schoolDescItem.getIntro() == null ? "" : schoolDescItem.getIntro(), Html.FROM_HTML_MODE_LEGACY).toString());

                        List<AspirationSchoolDescItem.MajorsBean> list = new ArrayList<>();
                        // The is_form_sort extra must be non-null, because isEmpty is called on it
                        // for each major. Any value other than empty, "1" or "2" keeps no majors.
                        for (int i = 0; i < schoolDescItem.getMajors().size(); i++) {
                            AspirationSchoolDescItem.MajorsBean majorsBean = schoolDescItem.getMajors().get(i);
                            if (is_form_sort.isEmpty()) {
                                list.add(majorsBean);
                            } else {
                                if (is_form_sort.equals("1") && majorsBean.getIs_education() == 1) {
                                    list.add(majorsBean);
                                }
                                if (is_form_sort.equals("2") && majorsBean.getIs_performance() == 1) {
                                    list.add(majorsBean);
                                }
                            }
                        }

                        cateAdapter.refreshList(list);


                        pdfAdapter.refreshList(schoolDescItem.getEnrollment_regulations());
                        List<String> list2 = new ArrayList<>();
                        // The phones come as one comma-separated string. For example, "123,456"
                        // gives two rows, and an empty string gives one empty row.
                        list2.addAll(Arrays.asList(schoolDescItem.getEnrollment_phone().split(",")));
                        phoneAdapter.refreshList(list2);

                        // Batch 1 shows the admission principles block; any other batch hides it.
                        if (schoolDescItem.getBatch() == 1) {
                            mBinding.llLvRule.setVisibility(View.VISIBLE);
                            mBinding.tvLvRule.setText(schoolDescItem.getAdmission_principles());
                        } else {
                            mBinding.llLvRule.setVisibility(View.GONE);
                        }

                        //动态设置banner大小
                        ViewGroup.LayoutParams params = mBinding.banner.getLayoutParams();
                        params.width = ScreenUtils.getScreenWidth(mActivity);
                        // Keeps a 750:550 shape using integer maths. For example, a screen 1080
                        // wide gives a height of 1080*550/750 = 792.
                        params.height = params.width * 550 / 750;
                        mBinding.banner.setLayoutParams(params);

                        mBinding.banner.setImages(schoolDescItem.getCovers());
                        mBinding.banner.setImageLoader(new GlideImageLoader());
                        mBinding.banner.setBannerAnimation(AccordionTransformer.class);
                        mBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                        // Pages turn every 5000 ms, with a circle indicator and accordion
                        // transitions.
                        mBinding.banner.setDelayTime(5000);
                        mBinding.banner.start();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server error shows its message and closes the page, because there is
                        // no school to show.
                        LogUtils.e(TAG, msg);
                        com.ixvera.commoncore.utils.ToastUtils.show(mContext, msg);
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        finish();
                    }
                });
    }


    /**
     * Loads each banner cover and opens a full-screen preview of all covers when one is tapped.
     */
    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Covers are passed to setImages as schoolDescItem.getCovers(), so each path is cast
            // to a String URL.
            String url = (String) path;
            ImageUtils.loadRoundImage(context, 0, url, R.mipmap.banner_default, imageView);
            imageView.setOnClickListener(v -> {
                ArrayList<String> detailCovers = new ArrayList<>();
                if (schoolDescItem.getCovers() == null) {
                    return;
                }
                if (schoolDescItem.getCovers().size() == 0) {
                    return;
                }
                // The preview starts at the tapped cover. If the same URL appears more than once,
                // the last match wins: for covers [a, b, a], tapping a opens at position 2.
                int position = 0;
                for (int i = 0; i < schoolDescItem.getCovers().size(); i++) {
                    if (url.equals(schoolDescItem.getCovers().get(i))) {
                        position = i;
                    }
                    detailCovers.add(schoolDescItem.getCovers().get(i));
                }
                ImagePreviewActivity.start(mContext, position, detailCovers);
            });
        }
    }

    /**
     * Fetches config id "110" and saves it as isFree; errors and failures leave isFree at 0.
     */
    private void getIsFree() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.SYS_CONFIG)
                .addParam("id", "110")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Integer.parseInt throws on a body that is not a whole number, so the
                        // response must be a plain integer.
                        isFree = Integer.parseInt(data);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


    /**
     * Builds a new score adapter on each call, with 3 for batch 1 and 1 for any other batch. It is
     * called on every successful load.
     */
    public void initCateAdapter() {
        cateAdapter = new AspirationSchoolScoreCateAdapter(mActivity, schoolDescItem.getBatch() == 1 ? 3 : 1);
        mBinding.rclScore.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rclScore.setAdapter(cateAdapter);
        cateAdapter.setListener(new AspirationSchoolScoreCateAdapter.AspirationSchoolScoreCateListener() {
            @Override
            public void onItemClicked(int position, AspirationSchoolDescItem.MajorsBean listDTO) {
            }

            @Override
            public void onTestClicked(View view, int position, AspirationSchoolDescItem.MajorsBean listDTO, int type) {
                // Users with level 0 or below go to the VIP page only when isFree is 1; in every
                // other case the popup opens.
                if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() <= 0) {
                    if (isFree == 1) {//isFree = 1 需要体验会员
                        OpenVipActivity.startWithType(mContext, 1, 5, 0, 0);
                        return;
                    }
                }
                mPopup.setTitle(type);
                mPopup.setBean(listDTO);
                mPopup.setmOnTipsCallback(new TestCulturalSorcePopup.OnTipsCallback() {
                    @Override
                    public void submit(String score, String year, String minScore) {
                        // Builds the labels from the major's flags, with physics checked before
                        // history and performance before education. For example, is_performance=1
                        // and is_vocal=1 gives "音乐表演(声乐)", and a major with no flags set gives
                        // empty labels.
                        String subjectType = listDTO.getIs_physics() == 1 ? "物理类"
                                : (listDTO.getIs_history() == 1 ? "历史类" : "");
                        //专业名称
                        String majorType = listDTO.getIs_performance() == 1 ? "音乐表演"
                                : (listDTO.getIs_education() == 1 ? "音乐教育" : "");
                        String majorDirection = listDTO.getIs_instrumental() == 1 ? "(器乐)"
                                : (listDTO.getIs_vocal() == 1 ? "(声乐)" : "");
                        // The score, year and minimum score come from the popup. They are passed
                        // on with the school name, the test type and the labels built above.
                        AspirationSchoolCulturalSorceActivity.startWithType(mActivity, year, score, minScore, schoolDescItem.getName(), type, subjectType, majorType.concat(majorDirection));
                    }

                    @Override
                    public void cancel() {

                    }
                }, true);

                mPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
            }

            @Override
            public void onMoreClicked(int position, AspirationSchoolDescItem.MajorsBean listDTO) {
                // Needs schoolDescItem, which is always set by now because this adapter only
                // exists after getData has stored it.
                AspirationSchoolScoreDescActivity.startWithType(mActivity, listDTO, schoolDescItem.getName());
            }
        });
    }


    @Override
    protected void initViewsAndEvents() {

    }


    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    /**
     * Returns false if the clipboard service throws, so callers can skip the success toast.
     */
    private boolean copy(String content) {
        try {
            ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is a plain-text clip labelled "Label"; the address is copied as it
            // is, with no changes.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
