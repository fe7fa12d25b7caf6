/*
 * Shows a simulated admission-choice result: a draggable list of schools plus the applicant's
 * scores, with ways to swap schools and submit the result. start packs the inputs into Intent
 * extras, and initData reads them back, labels the score rows by type and isOpen, and parses the
 * json extra into resultItem to fill the adapter. Tapping an entry goes through
 * getSchoolTyeDefault and changeSchool to a server query, then one of the shared popups writes a
 * new school into the adapter's list. Submitting shows a summary popup whose File goes to
 * uploadImage, whose image id goes to uploadInfo, which closes the screen. changeCount and
 * selfCount are shared across these swaps and together cap them at six.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AspiratuibSimulationRresultAdapter;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.bean.resp.UserInfoDetailBean;
import com.ixvera.musicpalace.bean.temp.AspirationVolunteerResultItem;
import com.ixvera.musicpalace.databinding.ActivityAspirationSimulationResultBinding;
import com.ixvera.musicpalace.pop.ResultBackPopup;
import com.ixvera.musicpalace.pop.SimulationChangeSchoolPopup;
import com.ixvera.musicpalace.pop.SimulationResultChangePopup;
import com.ixvera.musicpalace.pop.SimulationResultPopup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;

public class AspirationSimulationResultActivity extends BaseActivity<ActivityAspirationSimulationResultBinding> {

    private static final String TAG = "AspirationSimulationResultActivity";
    SimulationResultPopup mPopup;
    AspiratuibSimulationRresultAdapter adapter;
    /**
     * majorType is sent to the server as major_type and passed on to the school detail screen.
     * majorTypeS is only displayed.
     */
    String majorType = "", majorTypeS = "";
    /**
     * When true, the score rows use the open-choice titles and uploadInfo sends match_type "1";
     * otherwise it sends "0".
     */
    boolean isOpen = false;
    /**
     * Screen type read from the extras: 1 shows only the yj rows, 2 only the yb rows, 3 both. It
     * also picks the replacement path in onItemClicked.
     */
    int type = 0;
    String yjScore = "", yjRank = "", ybScore = "", ybRank = "", resultJson = "";
    /**
     * Taken from the parsed result and sent back as match_id when the volunteer record is saved.
     */
    int match_id = 0;
    AspirationVolunteerResultItem resultItem;
    SimulationResultChangePopup changePopup;
    SimulationChangeSchoolPopup changeSchoolPopup;

    /**
     * These stay "" until getUserInfo succeeds, and they are what the submit popup receives.
     */
    String name = "", head = "", sex = "";
    boolean isBigCity = false, isPublic = false;

    /**
     * majorTypeS is what tvMajorType shows. isPublis is stored under "isPublic".
     */
    public static void start(Activity mActivity, String majorType,
                             String majorTypeS, boolean isOpen, int type, String yjScore,
                             String yjRank, String ybScore, String ybRank, String
                                     json, boolean isBigCity, boolean isPublis) {
        Intent intent = new Intent(mActivity, AspirationSimulationResultActivity.class);
        intent.putExtra("majorTypeS", majorTypeS);
        intent.putExtra("majorType", majorType);
        intent.putExtra("isOpen", isOpen);
        intent.putExtra("type", type);
        intent.putExtra("yjScore", yjScore);
        intent.putExtra("yjRank", yjRank);
        intent.putExtra("ybScore", ybScore);
        intent.putExtra("ybRank", ybRank);
        intent.putExtra("json", json);
        intent.putExtra("isBigCity", isBigCity);
        intent.putExtra("isPublic", isPublis);
        mActivity.startActivity(intent,
                ActivityOptions.makeCustomAnimation(mActivity, R.anim.activity_slide_in, 0).toBundle());
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("音乐殿堂APP志愿模拟系统");
        // getStringExtra returns null for a missing key, which overwrites the "" defaults. The ""
        // + concatenations below would then display the text null.
        majorTypeS = getIntent().getStringExtra("majorTypeS");
        majorType = getIntent().getStringExtra("majorType");
        isOpen = getIntent().getBooleanExtra("isOpen", false);
        type = getIntent().getIntExtra("type", 0);
        yjScore = getIntent().getStringExtra("yjScore");
        yjRank = getIntent().getStringExtra("yjRank");
        ybScore = getIntent().getStringExtra("ybScore");
        ybRank = getIntent().getStringExtra("ybRank");
        resultJson = getIntent().getStringExtra("json");
        isBigCity = getIntent().getBooleanExtra("isBigCity", false);
        isPublic = getIntent().getBooleanExtra("isPublic", false);

        mBinding.tvMajorType.setText(majorTypeS);
        mBinding.tvBigCity.setVisibility(isBigCity ? View.VISIBLE : View.GONE);
        mBinding.tvPublic.setVisibility(isPublic ? View.VISIBLE : View.GONE);

        // Each branch sets visibility on all eight score views, so nothing depends on layout
        // defaults. A type outside 1 to 3 matches no branch, which leaves tvType and the rows as
        // the layout has them.
        if (type == 1) { //纯报音教
            mBinding.tvType.setText("纯报音教");
            mBinding.tvYjScore.setVisibility(View.VISIBLE);
            mBinding.tvYjScoreTitle.setVisibility(View.VISIBLE);
            mBinding.tvYjRank.setVisibility(View.VISIBLE);
            mBinding.tvYjRankTitle.setVisibility(View.VISIBLE);
            mBinding.tvYbScore.setVisibility(View.GONE);
            mBinding.tvYbScoreTitle.setVisibility(View.GONE);
            mBinding.tvYbRank.setVisibility(View.GONE);
            mBinding.tvYbRankTitle.setVisibility(View.GONE);
            // Open choices label the pair as a filing score and its rank. Otherwise the same two
            // values are titled as a major score and a culture score.
            if (isOpen) {
                mBinding.tvYjScoreTitle.setText("音教投档分");
                mBinding.tvYjScore.setText(yjScore + "");
                mBinding.tvYjRankTitle.setText("投档分位次");
                mBinding.tvYjRank.setText(yjRank + "");
            } else {
                mBinding.tvYjScoreTitle.setText("音教专业分");
                mBinding.tvYjScore.setText(yjScore + "");
                mBinding.tvYjRankTitle.setText("文化分");
                mBinding.tvYjRank.setText(yjRank + "");
            }
        }
        if (type == 2) {
            mBinding.tvType.setText("纯报音表");
            mBinding.tvYjScore.setVisibility(View.GONE);
            mBinding.tvYjScoreTitle.setVisibility(View.GONE);
            mBinding.tvYjRank.setVisibility(View.GONE);
            mBinding.tvYjRankTitle.setVisibility(View.GONE);
            mBinding.tvYbScore.setVisibility(View.VISIBLE);
            mBinding.tvYbScoreTitle.setVisibility(View.VISIBLE);
            mBinding.tvYbRank.setVisibility(View.VISIBLE);
            mBinding.tvYbRankTitle.setVisibility(View.VISIBLE);

            if (isOpen) {
                mBinding.tvYbScore.setText("" + ybScore);
                mBinding.tvYbScoreTitle.setText("音表投档分");
                mBinding.tvYbRank.setText("" + ybRank);
                mBinding.tvYbRankTitle.setText("投档分位次");
            } else {
                mBinding.tvYbScore.setText("" + ybScore);
                mBinding.tvYbScoreTitle.setText("音表专业分");
                mBinding.tvYbRank.setText("" + ybRank);
                mBinding.tvYbRankTitle.setText("文化分");
            }
        }
        if (type == 3) {
            mBinding.tvType.setText("兼报");
            mBinding.tvYjScore.setVisibility(View.VISIBLE);
            mBinding.tvYjScoreTitle.setVisibility(View.VISIBLE);
            mBinding.tvYjRank.setVisibility(View.VISIBLE);
            mBinding.tvYjRankTitle.setVisibility(View.VISIBLE);
            mBinding.tvYbScore.setVisibility(View.VISIBLE);
            mBinding.tvYbScoreTitle.setVisibility(View.VISIBLE);
            mBinding.tvYbRank.setVisibility(View.VISIBLE);
            mBinding.tvYbRankTitle.setVisibility(View.VISIBLE);
            if (isOpen) {
                mBinding.tvYjScore.setText("" + yjScore);
                mBinding.tvYjScoreTitle.setText("音教投档分");
                mBinding.tvYjRank.setText("" + yjRank);
                mBinding.tvYjRankTitle.setText("投档分位次");
                mBinding.tvYbScore.setText("" + ybScore);
                mBinding.tvYbScoreTitle.setText("音表投档分");
                mBinding.tvYbRank.setText("" + ybRank);
                mBinding.tvYbRankTitle.setText("投档分位次");
            } else {
                mBinding.tvYjScore.setText("" + yjScore);
                mBinding.tvYjScoreTitle.setText("音教专业分");
                mBinding.tvYjRank.setText("" + yjRank);
                mBinding.tvYjRankTitle.setText("文化分");
                mBinding.tvYbScore.setText("" + ybScore);
                mBinding.tvYbScoreTitle.setText("音表专业分");
                mBinding.tvYbRank.setText("" + ybRank);
                mBinding.tvYbRankTitle.setText("文化分");
            }
        }


        // The json extra must parse into a result object, because getMatch_id is called on it at
        // once. The schools list it carries is the adapter's starting content.
        resultItem = JSONUtils.jsonString2Bean(resultJson, AspirationVolunteerResultItem.class);
        match_id = resultItem.getMatch_id();
        adapter = new AspiratuibSimulationRresultAdapter(mActivity);
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(adapter);

        adapter.refreshList(resultItem.getSchools());
        // Each popup is built once and reused. Its callbacks are set again on every use, so they
        // capture the item and position of the latest tap.
        mPopup = new SimulationResultPopup(mActivity);
        changePopup = new SimulationResultChangePopup(mActivity);
        changeSchoolPopup = new SimulationChangeSchoolPopup(mActivity);
        adapter.setListener(new AspiratuibSimulationRresultAdapter.AspiratuibSimulationResultListener() {
            @Override
            public void onItemClicked(AspirationVolunteerResultItem.SchoolsBean item, int position, View view) {
                // Random and first-result swaps count toward changeCount, and picks from the list
                // popup count toward selfCount. For example, 4 + 2 = 6 blocks any further swap.
                if (changeCount + selfCount >= 6) {
                    toast("最多替换6次");
                    return;
                }
                // The popup receives the field type, which is the screen type. Inside the callback
                // below, the submit parameter type shadows it and means the score side that was
                // chosen.
                changePopup.setScreenType(type);
                if (type == 3) {
                    changePopup.setmOnSchoolTipsCallback(new SimulationResultChangePopup.OnSchoolTipsCallback() {
                        @Override
                        public void submit(int type) {
                            getSchoolTyeDefault(type, item, position, view);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    // Types 1 and 2 query with the entry's own side and ranking. replace_type 0
                    // makes the response open the choice popup.
                    changeSchool(view, item.getIs_education(), position, item.getMine_ranking(), 0, item.getSchools_id());
                    return;
                }
                // Only type 3 gets here, mapped to 1, so the immediate lookup uses the education
                // side. Types 1 and 2 have asked above.
                getSchoolTyeDefault(type == 3 ? 1 : type, item, position, view);
            }

            @Override
            public void onSchoolClicked(AspirationVolunteerResultItem.SchoolsBean item, int position, View view) {
                String majorGroup = "";
                // Maps the group's is_vocal and is_history flags to a code: both 1 gives "1",
                // history only gives "2", vocal only gives "3", both 0 gives "4". Any other flag
                // value leaves the code as "".
                if (item.getMajor_group().getIs_vocal() == 1 && item.getMajor_group().getIs_history() == 1) {
                    majorGroup = "1";
                } else if (item.getMajor_group().getIs_vocal() == 0 && item.getMajor_group().getIs_history() == 1) {
                    majorGroup = "2";
                } else if (item.getMajor_group().getIs_vocal() == 1 && item.getMajor_group().getIs_history() == 0) {
                    majorGroup = "3";
                } else if (item.getMajor_group().getIs_vocal() == 0 && item.getMajor_group().getIs_history() == 0) {
                    majorGroup = "4";
                }
                AspirationSchoolDescActivity.startWithType(mActivity, item.getSchools_id(), majorGroup, item.getMajor_group().getIs_education() == 1 ? "1" : "2");
            }
        });

        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list comes from the adapter, so the popup gets the current order after any
                // drags and swaps.
                mPopup.setData(head, name, sex,
                        isOpen, type, yjScore, yjRank, ybScore,
                        ybRank, adapter.getList(), majorTypeS, isBigCity, isPublic);
                mPopup.setmOnTipsCallback(new SimulationResultPopup.OnTipsCallback() {
                    @Override
                    public void submit(Bitmap file) {

                    }

                    @Override
                    public void submit(File file) {
                        uploadImage(file);
                    }

                    @Override
                    public void cancel() {

                    }
                });

                mPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        });

        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Entries can be dragged vertically. Swipe flags are 0, so swipe gestures are not
                // offered and onSwiped stays empty.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                Log.e(TAG, "onMove: " + viewHolder.getAdapterPosition() + "---" + target.getAdapterPosition());
                // The adapter reorders its own list. Returning true lets ItemTouchHelper treat the
                // move as done and keep the drag going.
                adapter.onItemMove(viewHolder.getAdapterPosition(),
                        target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
            }
        }).attachToRecyclerView(mBinding.rlvList);

        // Runs last, asynchronously. Until it returns, the header and the name, head and sex
        // fields keep their defaults.
        getUserInfo();
    }

    /**
     * The type parameter shadows the field: 1 means replace on the education side, and 2 means the
     * other side. If the tapped entry is already on the requested side, its own ranking is used.
     * Otherwise a ranking is estimated from the nearest entries of that side around the position.
     */
    private void getSchoolTyeDefault(int type, AspirationVolunteerResultItem.SchoolsBean item, int position, View view) {
        if (type == 1) {
            if (item.getIs_education() != 1) {
                AspirationVolunteerResultItem.SchoolsBean nextItem = null;
                // Scans forward from the tapped position. The tapped entry itself is on the other
                // side, so the first match is the nearest entry below it.
                for (int i = position; i < resultItem.getSchools().size(); i++) {
                    AspirationVolunteerResultItem.SchoolsBean bean = resultItem.getSchools().get(i);
                    if (bean.getIs_education() == 1) {
                        nextItem = bean;
                        break;
                    }
                }
                AspirationVolunteerResultItem.SchoolsBean lastItem = null;
                // Scans backward from the position for the nearest matching entry above it.
                for (int i = position; i >= 0; i--) {
                    AspirationVolunteerResultItem.SchoolsBean bean = resultItem.getSchools().get(i);
                    if (bean.getIs_education() == 1) {
                        lastItem = bean;
                        break;
                    }

                }
                int avg = 0;
                // With both neighbours found, their rankings are averaged using integer division,
                // for example (1200 + 1001) / 2 = 1100. With one neighbour, its ranking is used as
                // is. Each ranking must parse as an int.
                if (nextItem != null && lastItem != null) {
                    avg = (Integer.parseInt(nextItem.getMine_ranking()) + Integer.parseInt(lastItem.getMine_ranking())) / 2;
                } else {
                    if (nextItem != null) {
                        avg = Integer.parseInt(nextItem.getMine_ranking());
                    }
                    if (lastItem != null) {
                        avg = Integer.parseInt(lastItem.getMine_ranking());
                    }
                }
                // 0 means no neighbour on that side was found. A computed 0 is treated the same
                // way.
                if (avg == 0) {
                    toast("暂无可以替换的院校");
                } else {
                    changeSchool(view, 1, position, avg + "", 0, item.getSchools_id());
                }

            } else {
                changeSchool(view, 1, position, item.getMine_ranking(), 0, item.getSchools_id());
            }
        }
        if (type == 2) {
            // This branch mirrors the one above for entries whose is_education is 0, and sends 0
            // as the side to changeSchool.
            if (item.getIs_education() != 0) {
                AspirationVolunteerResultItem.SchoolsBean nextItem = null;
                for (int i = position; i < resultItem.getSchools().size(); i++) {
                    AspirationVolunteerResultItem.SchoolsBean bean = resultItem.getSchools().get(i);
                    if (bean.getIs_education() == 0) {
                        nextItem = bean;
                        break;
                    }
                }
                AspirationVolunteerResultItem.SchoolsBean lastItem = null;
                for (int i = position; i >= 0; i--) {
                    AspirationVolunteerResultItem.SchoolsBean bean = resultItem.getSchools().get(i);
                    if (bean.getIs_education() == 0) {
                        lastItem = bean;
                        break;
                    }

                }
                int avg = 0;
                if (nextItem != null && lastItem != null) {
                    avg = (Integer.parseInt(nextItem.getMine_ranking()) + Integer.parseInt(lastItem.getMine_ranking())) / 2;
                } else {
                    if (nextItem != null) {
                        avg = Integer.parseInt(nextItem.getMine_ranking());
                    }
                    if (lastItem != null) {
                        avg = Integer.parseInt(lastItem.getMine_ranking());
                    }
                }
                if (avg == 0) {
                    toast("暂无可以替换的院校");
                } else {
                    changeSchool(view, 0, position, avg + "", 0, item.getSchools_id());
                }

            } else {
                changeSchool(view, 0, position, item.getMine_ranking(), 0, item.getSchools_id());
            }

        }
    }

    /**
     * Fills the header with the avatar and nickname, and stores them for the submit popup.
     */
    private void getUserInfo() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_USER_INFO)
                .json()
                .build().enqueues(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data))
                    return;
                UserInfoDetailBean item = JSONUtils.jsonString2Bean(data, UserInfoDetailBean.class);
                if (item != null) {
                    ImageUtils.getPic(item.getAvatar(), mBinding.ivHead, mActivity, R.mipmap.app_logo);
                    mBinding.tvName.setText("" + item.getNickname());
                    name = "" + item.getNickname();
                    head = item.getAvatar();
                    // Sex 1 and 2 set an icon and a label. Any other value sets only the label and
                    // leaves the icon as laid out.
                    switch (item.getSex()) {
                        case 1:
                            mBinding.ivSex.setImageResource(R.mipmap.ic_sex_nan);
                            sex = "男";
                            break;
                        case 2:
                            mBinding.ivSex.setImageResource(R.mipmap.ic_sex_nv);
                            sex = "女";
                            break;
                        default:
                            sex = "未知";
                            break;
                    }
                }


            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                AspirationSimulationResultActivity.this.toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("LoginActivity", e.getMessage());

            }
        });
    }

    /**
     * Sends the bitmap as multipart field file[] named 111.png, then passes the first returned
     * image id on to uploadInfo.
     */
    private void uploadImage(Bitmap bitmap) {
        BaseOkHttpClient.newBuilder()
                .addBitmap("file[]", "111.png", bitmap)
                .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG)
                .post()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<UploadPictureBean> uploadPictureBeans = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                // An empty or unparsable response counts as a failed upload, and uploadInfo is not
                // called.
                if (uploadPictureBeans != null && uploadPictureBeans.size() != 0) {
                    int id = uploadPictureBeans.get(0).getId();
                    uploadInfo(id);
                } else {
                    AspirationSimulationResultActivity.this.toast("上传失败！");
                }
            }

            @Override
            public void onError(int code, String msg) {
                AspirationSimulationResultActivity.this.toast(msg);
                LogUtils.e(TAG, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                AspirationSimulationResultActivity.this.toast("上传失败：" + e.getMessage());
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Same flow as the Bitmap overload, but the request body is built from the file the submit
     * popup produced.
     */
    private void uploadImage(File file) {
        BaseOkHttpClient.newBuilder()
                .addFile("file[]", "111.png", file)
                .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG)
                .post()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<UploadPictureBean> uploadPictureBeans = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                if (uploadPictureBeans != null && uploadPictureBeans.size() != 0) {
                    int id = uploadPictureBeans.get(0).getId();
                    uploadInfo(id);
                } else {
                    AspirationSimulationResultActivity.this.toast("上传失败！");
                }
            }

            @Override
            public void onError(int code, String msg) {
                AspirationSimulationResultActivity.this.toast(msg);
                LogUtils.e(TAG, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                AspirationSimulationResultActivity.this.toast("上传失败：" + e.getMessage());
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Saves the simulation with the four score strings as labels and the uploaded image id. Every
     * outcome closes this screen.
     */
    private void uploadInfo(int id) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VOLUNTEER_ADD)
                .addParam("match_id", match_id) //志愿id
                .addParam("match_type", isOpen ? "1" : "0") //志愿类型 1-开放志愿 0-未开放志愿
                .addParam("match_label1", yjScore) //标签1
                .addParam("match_label2", yjRank) //标签2
                .addParam("match_label3", ybScore) //标签3
                .addParam("match_label4", ybRank) //标签4
                .addParam("match_img_id", id) //图片id
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // This screen is finished before the volunteer list opens, so back from that list
                // does not return to this result.
                AspirationSimulationResultActivity.this.finish();
                AspirationSimulationVoluteerListActivity.start(mActivity);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtils.show(mContext, msg);
                AspirationSimulationResultActivity.this.finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                AspirationSimulationResultActivity.this.finish();
            }
        });
    }


    /**
     * Both counts are kept for the activity's lifetime and never reset. The change popup shows 3
     * minus each count as remaining.
     */
    int changeCount = 0, selfCount = 0;

    /**
     * The type parameter shadows the screen-type field and selects the replace mode. 0 means first
     * query, then a popup to choose how to swap; 1 takes the first returned school; any other
     * value lists the returned schools for the user to pick.
     */
    private void changeSchool(View view, int isEducation, int position, String mine_ranking, int type, int schools_id) {
        // Sends the ids of every school now in the list, in list order, joined with commas.
        List<Integer> ids = new ArrayList<>();
        for (AspirationVolunteerResultItem.SchoolsBean
                bean : adapter.getList()) {
            ids.add(bean.getSchools_id());
        }
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VOLUNTEER_USER_CHANGE_SCHOOL);
        // The two flags are always sent as a complementary pair, so exactly one side is marked
        // "1".
        if (isEducation == 1) {
            builder.addParam("is_education", "1"); //是否教育分
            builder.addParam("is_performance", "0"); //是否表演分
        } else {
            builder.addParam("is_performance", "1");
            builder.addParam("is_education", "0");
        }
        // replace_type falls back to 1 for the first query. For example, type 0 sends 1 and type 2
        // sends 2.
        builder.addParam("mine_ranking", mine_ranking) //个人排名号
                .addParam("schools_ids", TextUtils.join(",", ids)) //学校id集合
                .addParam("plan_type", "1")
                .addParam("schools_id", schools_id)
                .addParam("major_type", majorType)
                .addParam("replace_type", type == 0 ? 1 : type);

        builder.json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                if (StringUtils.isEmpty(data))
                    return;
                AspirationVolunteerResultItem item = JSONUtils.jsonString2Bean(data, AspirationVolunteerResultItem.class);
                if (item == null) {
                    return;
                }
                // This checks the method parameter, not the screen type.
                if (type == 0) {
                    changePopup.setTitleNum(item.getSchools_count(), 3 - changeCount, 3 - selfCount, isEducation);
                    changePopup.setmOnTipsCallback(new SimulationResultChangePopup.OnTipsCallback() {
                        @Override
                        public void submit(int aType) {
                            if (aType == 1) {
                                Random random = new Random();
                                // Picks one of the returned schools uniformly, by index 0 to
                                // size-1, and marks it as changed before it replaces the tapped
                                // entry.
                                int randomNumber = random.nextInt(item.getSchools().size());
                                AspirationVolunteerResultItem.SchoolsBean bean = item.getSchools().get(randomNumber);
                                bean.setIs_change(1);
                                adapter.getList().set(position, bean);
                                adapter.notifyDataSetChanged();
                                changeCount++;
                            } else {
                                // Queries again with the same side, ranking and school, using the
                                // chosen mode. The response then takes the non-zero branch below.
                                changeSchool(view, isEducation, position, mine_ranking, aType, schools_id);
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    changePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
                } else {
                    // For a non-zero mode, an empty result ends with a message and does not change
                    // the list.
                    if (item.getSchools_count() == 0) {
                        AspirationSimulationResultActivity.this.toast("暂无可以替换的院校");
                        return;
                    }
                    if (type == 1) {
                        AspirationVolunteerResultItem.SchoolsBean bean = item.getSchools().get(0);
                        bean.setIs_change(1);
                        adapter.getList().set(position, bean);
                        adapter.notifyDataSetChanged();
                        changeCount++;
                    } else {
                        // The list popup's submit counts as a self pick. Its detail link passes
                        // majorType and the side as "1" or "2".
                        changeSchoolPopup.loadData(item.getSchools(), isEducation);
                        changeSchoolPopup.setmOnTipsCallback(new SimulationChangeSchoolPopup.OnTipsCallback() {
                            @Override
                            public void submit(AspirationVolunteerResultItem.SchoolsBean bean) {
                                bean.setIs_change(1);
                                adapter.getList().set(position, bean);
                                adapter.notifyDataSetChanged();
                                selfCount++;
                            }

                            @Override
                            public void showSchoolInfo(AspirationVolunteerResultItem.SchoolsBean item) {
                                AspirationSchoolDescActivity.startWithType(mActivity, item.getSchools_id(), majorType, isEducation == 1 ? "1" : "2");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        changeSchoolPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                AspirationSimulationResultActivity.this.toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("LoginActivity", e.getMessage());

            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        // The title-bar back button opens a confirmation popup. Its cancel action is the one that
        // closes the screen, and submit does nothing.
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            ResultBackPopup mPopup = new ResultBackPopup(mActivity);
            mPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
            mPopup.setmOnTipsCallback(new ResultBackPopup.OnTipsCallback() {
                @Override
                public void submit() {

                }

                @Override
                public void cancel() {
                    finish();
                }
            }, true);
        });
    }

    /**
     * super is not called, so the device back key is ignored. The screen closes only through the
     * title-bar popup or after uploadInfo returns.
     */
    @Override
    public void onBackPressed() {
        //不处理实体按键
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_simulation_result;
    }


}
