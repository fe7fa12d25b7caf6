/*
 * Collects a student's or teacher's details for a mock-exam sign-up, checks them field by field,
 * and submits them through TestRegistrationPresenter after a confirmation popup. On success it
 * opens a payment dialog for the returned sign id. start() packs the exam id, exam type, comment
 * switch and the site and session ids into extras, and initData() reads them back before it sets
 * up the form and requests the user's stored details and the current price. The fields below hold
 * the form state. The click handler writes to them, the presenter callbacks read and update them,
 * and each toggle that changes the fee asks for the price again. getPriceSuccess stores the fee
 * that the payment dialog later shows, and bus event 3004 closes the page.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.eldedex.paypack.dialog.ChoosePayWayDialog;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.rxbus2.Subscribe;
import com.ixvera.commoncore.rxbus2.ThreadMode;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.ExaminationSiteListBean;
import com.ixvera.musicpalace.bean.ExaminationTimeListBean;
import com.ixvera.musicpalace.bean.TestRegistrationPriceBean;
import com.ixvera.musicpalace.bean.resp.UserInfoDetailBean;
import com.ixvera.musicpalace.databinding.ActivityInputSignupBinding;
import com.ixvera.musicpalace.pop.TipsPopup;
import com.ixvera.musicpalace.presenter.TestRegistrationPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.List;

/**
 * description: 输入个人信息
 * 主项曲目和伴奏可选
 */
public class InputSignUpActivity extends BaseActivity<ActivityInputSignupBinding> implements View.OnClickListener, TestRegistrationPresenter.TestRegistrationView {

    public static String          ID   = "id";
    private              String   TAG  = "InputSignUpActivity";
    private              TipsPopup mTipsPopup;
    private              int      exam_id = 0;// 模考项目id
    /**
     * initData overwrites this with a default of 0 when the extra is missing, so the initial 1
     * only lasts until then; 0 hides the rlBottom review-option panel.
     */
    private              int      comment_status = 1;// 软件模考开关

    //模考类型
    private int    exam_type = 0;

    /**
     * These three ids use -1 for "not chosen". In the code shown they are only set from intent
     * extras, and when exam_type is 1 the submit handler rejects any of them that is still -1.
     */
    private int site = -1;// 考点id
    private int faces_time = -1;// 面试场次ID
    private int written_time = -1;// 笔试场次ID

    private String user_name; //姓名
    /**
     * 1 and 2 come from the bottom menu. getUserInfoDetailSuccess can set 0 for an unknown value,
     * and 0 fails the submit check until the user picks a sex.
     */
    private int sex = 1;// 性别
    /**
     * Both numbers are filled during submit according to user type. teacher_mobile stays empty for
     * a student who leaves the optional teacher field blank.
     */
    private String mobile = ""; //学生联系方式
    private String teacher_mobile = ""; //老师联系方式

    private String school_address; //学校或地址
    private String school_name;//学校名称

    /**
     * These seed the city picker's starting position when no picker selection exists yet. They are
     * set from the user-info response and from each picker selection.
     */
    private String mProvince = ""; // 省
    private String mCity = ""; // 市

    /**
     * Decides which form block maps to the vocal_* fields and which to the instrumental_* fields
     * at submit. With 1 the main block is vocal and the secondary block is instrumental; 2 swaps
     * them.
     */
    private int major = 1; // 主项（1.声乐 2.器乐）
    private String vocal_name_one; //声乐第一首曲目曲目
    private String vocal_author_one;//第一首曲目作者
    private String vocal_name_two;//声乐第二首曲目曲目
    private String vocal_author_two;//第二首曲目作者

    private String instrumental_name_one;//器乐第一首曲目曲目
    private String instrumental_author_one;//第一首曲目作者
    private String instrumental_name_two; //器乐第二首曲目曲目
    private String instrumental_author_two; //第二首曲目作者

    /**
     * Switched to 1 or -1 together with music_type, and passed to both the price request and the
     * registration request.
     */
    private int is_both = 1;// 是否需要伴奏(1.需要 -1.不需要）
    private int is_comment = -1;// 是否需要评委评语(1.需要 -1.不需要）
    /**
     * At submit this is read from the main-block instrument text when major is 2, and from the
     * secondary-block text when major is 1.
     */
    private String instrumental_type; //乐器种类

    /**
     * Holds the last total fee returned by getPriceSuccess. choosePayWay shows "300" instead when
     * StringUtils.isEmpty reports this empty, for example before any price has arrived.
     */
    private String money;//报名费

    private int music_type = 1;// 1、音乐教育方向模考（有副项）  2、音乐表演方向模考（无副项）

    /**
     * The instrument buttons set this to "30", "1" or "2", and refreshQiYueCate resets it to "".
     * An empty value blocks submit when major is 2 or music_type is 1. The main and secondary
     * buttons share this one field, so the button clicked last wins.
     */
    private String instrumental_type_name = "";// 乐器种类选项
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_input_signup;
    }
    /**
     * The extra keys written here must match the ones initData reads. Any missing key falls back
     * to that method's defaults, which are -1 for the ids and 0 for the rest.
     */
    public static void start(Activity activity, int examId,int examType,int comment_status,int site,int faces_time,int written_time) {
        Intent intent = new Intent(activity, InputSignUpActivity.class);
        intent.putExtra("exam_id", examId);
        intent.putExtra("comment_status", comment_status);
        intent.putExtra("exam_type", examType);

        intent.putExtra("site", site);
        intent.putExtra("faces_time", faces_time);
        intent.putExtra("written_time", written_time);
        activity.startActivity(intent);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initclick();
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        // The presenter must exist before the user-info and price requests at the end of this
        // method. mTipsPopup must exist before the first submit.
        testRegistrationPresenter = new TestRegistrationPresenter(this, this);
        mTipsPopup = new TipsPopup(mContext);
        exam_id = getIntent().getIntExtra("exam_id", 0);
        exam_type = getIntent().getIntExtra("exam_type", 0);
        comment_status = getIntent().getIntExtra("comment_status", 0);

        written_time = getIntent().getIntExtra("written_time", -1);
        faces_time = getIntent().getIntExtra("faces_time", -1);
        site = getIntent().getIntExtra("site", -1);

        LogUtils.e("exam_type = " + exam_type );
        mBinding.titleBar.tvTitle.setText("音乐殿堂APP模考报名系统");
        if (comment_status==0){
            mBinding.rlBottom.setVisibility(View.GONE);
        }else {
            mBinding.rlBottom.setVisibility(View.VISIBLE);
        }
        // User type 1 gets the teacher layout with the stored mobile prefilled as the teacher's
        // number. Any other type gets the student layout with the stored mobile prefilled as the
        // student's own number.
        if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {
            mBinding.llTeacher.setVisibility(View.VISIBLE);
            mBinding.llStudent.setVisibility(View.GONE);
            mBinding.tvSignupPhoneTeacher.setText("" + MusicPalaceApplication.mPreferenceProvider.getMobile());
        } else {
            mBinding.llTeacher.setVisibility(View.GONE);
            mBinding.llStudent.setVisibility(View.VISIBLE);
            mBinding.tvSignupPhoneStudent.setText("" + MusicPalaceApplication.mPreferenceProvider.getMobile());
        }

        // The picker must be built here, because selectCity only configures and shows the existing
        // mCityPicker.
        initCityPicker();
        testRegistrationPresenter.getUserInfoDetail();

        // The first price request uses the field defaults: is_both 1, is_comment -1 and music_type
        // 1, which is the education direction without judges' comments.
        testRegistrationPresenter.getTestPrice(exam_id, is_both, is_comment, music_type);
        refreshQiYueCate();
    }

    private void initclick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvSignupSex.setOnClickListener(this);

        mBinding.edSignupAddress.setOnClickListener(this);
        mBinding.layoutCheckVocal.setOnClickListener(this);
        mBinding.layoutCheckInstrumental.setOnClickListener(this);
        mBinding.checkboxVocal.setOnClickListener(this);
        mBinding.checkboxInstrumental.setOnClickListener(this);
        mBinding.tvSignup.setOnClickListener(this);

        mBinding.rlPwpy.setOnClickListener(this);

        mBinding.llCheckYb.setOnClickListener(this);
        mBinding.llCheckYj.setOnClickListener(this);
        mBinding.checkboxYj.setOnClickListener(this);
        mBinding.checkboxYb.setOnClickListener(this);

        mBinding.layoutVocal1.tvQiyueType0.setOnClickListener(this);
        mBinding.layoutVocal1.tvQiyueType1.setOnClickListener(this);
        mBinding.layoutVocal1.tvQiyueType2.setOnClickListener(this);

        mBinding.layoutVocal.tvShengyueType0.setOnClickListener(this);
        mBinding.layoutVocal.tvShengyueType1.setOnClickListener(this);
        mBinding.layoutVocal.tvShengyueType2.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        clearFocus();
        switch (view.getId()) {
            case R.id.rlyt_back:
                finish();
                break;

            case R.id.tv_signup_sex://选择性别
                // Menu index 0 maps to sex 1 and index 1 maps to sex 2; other indices leave sex
                // unchanged.
                BottomMenu.show(mContext, new String[]{"男", "女"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        if (index == 0) {
                            sex = 1;
                            mBinding.tvSignupSex.setText("男");
                        } else if (index == 1) {
                            sex = 2;
                            mBinding.tvSignupSex.setText("女");
                        }

                    }
                });
                break;
            case R.id.ed_signup_address:
                selectCity();
                break;
            // Makes the instrument the main item. refreshQiYueCate first wipes any instrument code
            // picked earlier. The main block then shows its instrument row, and the secondary
            // block is checked as vocal with its instrument row hidden.
            case R.id.layout_check_instrumental://选择主项
            case R.id.layout_check_vocal1:
            case R.id.checkbox_vocal1:
            case R.id.checkbox_instrumental:
                major = 2;
                refreshQiYueCate();
                mBinding.checkboxInstrumental.setChecked(true);
                mBinding.checkboxVocal.setChecked(false);

                mBinding.layoutVocal.layoutQiyue.setVisibility(View.VISIBLE);

                mBinding.layoutVocal1.checkboxInstrumental1.setChecked(false);
                mBinding.layoutVocal1.checkboxVocal1.setChecked(true);
                mBinding.layoutVocal1.layoutQiyue1.setVisibility(View.GONE);
                break;
            // Mirror of the case above. The main item becomes vocal with its instrument row
            // hidden, and the secondary block is checked as instrumental with its instrument row
            // shown.
            case R.id.layout_check_vocal://选择主项
            case R.id.layout_check_instrumental1:
            case R.id.checkbox_vocal:
            case R.id.checkbox_instrumental1:
                major = 1;
                refreshQiYueCate();
                mBinding.checkboxInstrumental.setChecked(false);
                mBinding.checkboxVocal.setChecked(true);


                mBinding.layoutVocal.layoutQiyue.setVisibility(View.GONE);

                mBinding.layoutVocal1.checkboxInstrumental1.setChecked(true);
                mBinding.layoutVocal1.checkboxVocal1.setChecked(false);
                mBinding.layoutVocal1.layoutQiyue1.setVisibility(View.VISIBLE);

                break;

            // Flips is_comment between -1 and 1, swaps the check icon, and requests the price
            // again with the new flag so the displayed fee follows the choice.
            case R.id.rl_pwpy:
                if (is_comment == -1) {
                    is_comment = 1;
                    mBinding.ivComment.setImageResource(R.mipmap.exam_check_icon_true);
                    testRegistrationPresenter.getTestPrice(exam_id, is_both, is_comment, music_type);
                } else {
                    is_comment = -1;
                    mBinding.ivComment.setImageResource(R.mipmap.exam_check_icon_false);
                    testRegistrationPresenter.getTestPrice(exam_id, is_both, is_comment, music_type);
                }
                break;

            // Performance direction sets music_type 2 and is_both -1 and hides the whole secondary
            // block. major keeps its value; only the instrument picks are reset, and the price is
            // requested again.
            case R.id.checkbox_yb://音乐表演方向
            case R.id.ll_check_yb://音乐表演方向
                 music_type = 2;
                is_both=-1;
                mBinding.layoutVocal1.layoutRoot.setVisibility(View.GONE);
                mBinding.checkboxYj.setChecked(false);
                mBinding.checkboxYb.setChecked(true);
                refreshQiYueCate();

                testRegistrationPresenter.getTestPrice(exam_id, is_both, is_comment, music_type);
                break;
            // Education direction restores music_type 1 and is_both 1 and shows the secondary
            // block again. Instrument picks are reset and the price is requested again.
            case R.id.checkbox_yj://音乐教育方向
            case R.id.ll_check_yj://音乐教育方向
                music_type = 1;
                is_both=1;
                mBinding.layoutVocal1.layoutRoot.setVisibility(View.VISIBLE);
                mBinding.checkboxYj.setChecked(true);
                mBinding.checkboxYb.setChecked(false);
                refreshQiYueCate();

                testRegistrationPresenter.getTestPrice(exam_id, is_both, is_comment, music_type);
                break;

            // The first secondary button writes the piano label into edQiyueType1 and hides the
            // free-text row, so the later non-empty check passes without typing. The other two
            // buttons clear that text and show the row, so the user must type an instrument.
            case R.id.tv_qiyue_type_0://副项乐器钢琴
                instrumental_type_name = "30";
                mBinding.layoutVocal1.tvQiyueType0.setSelected(true);
                mBinding.layoutVocal1.tvQiyueType1.setSelected(false);
                mBinding.layoutVocal1.tvQiyueType2.setSelected(false);

                mBinding.layoutVocal1.edQiyueType1.setText("钢琴");
                mBinding.layoutVocal1.llQiyueType1.setVisibility(View.GONE);
                break;
            case R.id.tv_qiyue_type_1://副项乐器种类
                instrumental_type_name = "1";
                mBinding.layoutVocal1.tvQiyueType1.setSelected(true);
                mBinding.layoutVocal1.tvQiyueType2.setSelected(false);
                mBinding.layoutVocal1.tvQiyueType0.setSelected(false);

                mBinding.layoutVocal1.edQiyueType1.setText("");
                mBinding.layoutVocal1.llQiyueType1.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_qiyue_type_2://副项乐器种类
                instrumental_type_name = "2";
                mBinding.layoutVocal1.tvQiyueType2.setSelected(true);
                mBinding.layoutVocal1.tvQiyueType1.setSelected(false);
                mBinding.layoutVocal1.tvQiyueType0.setSelected(false);

                mBinding.layoutVocal1.edQiyueType1.setText("");
                mBinding.layoutVocal1.llQiyueType1.setVisibility(View.VISIBLE);
                break;

            // Same pattern as the secondary buttons, applied to the main block's edQiyueType and
            // llQiyueType.
            case R.id.tv_shengyue_type_0://主项乐器钢琴
                instrumental_type_name = "30";
                mBinding.layoutVocal.tvShengyueType0.setSelected(true);
                mBinding.layoutVocal.tvShengyueType1.setSelected(false);
                mBinding.layoutVocal.tvShengyueType2.setSelected(false);

                mBinding.layoutVocal.edQiyueType.setText("钢琴");
                mBinding.layoutVocal.llQiyueType.setVisibility(View.GONE);
                break;
            case R.id.tv_shengyue_type_1://主项乐器种类
                instrumental_type_name = "1";
                mBinding.layoutVocal.tvShengyueType1.setSelected(true);
                mBinding.layoutVocal.tvShengyueType2.setSelected(false);
                mBinding.layoutVocal.tvShengyueType0.setSelected(false);

                mBinding.layoutVocal.edQiyueType.setText("");
                mBinding.layoutVocal.llQiyueType.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_shengyue_type_2://主项乐器种类
                instrumental_type_name = "2";
                mBinding.layoutVocal.tvShengyueType2.setSelected(true);
                mBinding.layoutVocal.tvShengyueType1.setSelected(false);
                mBinding.layoutVocal.tvShengyueType0.setSelected(false);

                mBinding.layoutVocal.edQiyueType.setText("");
                mBinding.layoutVocal.llQiyueType.setVisibility(View.VISIBLE);
                break;

            // The checks run in a fixed order and stop at the first failure with a toast, usually
            // the hint of the empty field. Each value is copied into its field only after its own
            // check passes.
            case R.id.tv_signup://确认报名
                    LogUtils.e("选择的类型exam_type = " + exam_type + " music_type = " + music_type + " major = " + major);
                    //校验数据
                    if (StringUtils.isEmpty(mBinding.edSignupName.getText().toString().trim())) {
                        toast("请输入姓名");
                        return;
                    }
                    // This rejects the 0 that the user-info response sets for an unknown sex.
                    if (sex == 1 || sex == 2) {

                    } else {
                        toast("请选择性别");
                        return;
                    }
                    user_name = mBinding.edSignupName.getText().toString().trim();

                    // On the teacher path, both the teacher's own number and the student's number
                    // in edSignupPhoneTeacherStudent are required and must pass checkPhoneNum.
                    if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1 && StringUtils.isEmpty(mBinding.tvSignupPhoneTeacher.getText().toString().trim())) {
                        toast(mBinding.tvSignupPhoneTeacher.getHint().toString());
                        return;
                    }
                    if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1 && !InputCheckUtil.checkPhoneNum(mBinding.tvSignupPhoneTeacher.getText().toString().trim())) {
                        toast("请输入正确的联系方式");
                        return;
                    }
                    if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {//老师的联系方式
                        teacher_mobile = mBinding.tvSignupPhoneTeacher.getText().toString().trim();
                    }
                    if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1 && StringUtils.isEmpty(mBinding.edSignupPhoneTeacherStudent.getText().toString().trim())) {
                        toast(mBinding.edSignupPhoneTeacherStudent.getHint().toString());
                        return;
                    }
                    if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1 && !InputCheckUtil.checkPhoneNum(mBinding.edSignupPhoneTeacherStudent.getText().toString().trim())) {
                        toast("请输入正确的联系方式");
                        return;
                    }
                    if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {//学生的联系方式
                        mobile = mBinding.edSignupPhoneTeacherStudent.getText().toString().trim();
                    }

                    // On the student path the teacher's number is optional; it is only validated,
                    // and only stored, when it is not empty.
                    if (!StringUtils.isEmpty(mBinding.edSignupPhoneStudentTeacher.getText().toString().trim())){
                        if (MusicPalaceApplication.mPreferenceProvider.getUserType() != 1 && !InputCheckUtil.checkPhoneNum(mBinding.edSignupPhoneStudentTeacher.getText().toString().trim())) {
                            toast("请输入正确的联系方式");
                            return;
                        }
                        if (MusicPalaceApplication.mPreferenceProvider.getUserType() != 1) {//老师的联系方式
                            teacher_mobile = mBinding.edSignupPhoneStudentTeacher.getText().toString().trim();
                        }
                    }

                   // The student's own number is required on the student path.
                   if (MusicPalaceApplication.mPreferenceProvider.getUserType() != 1 && StringUtils.isEmpty(mBinding.tvSignupPhoneStudent.getText().toString().trim())) {
                        toast(mBinding.tvSignupPhoneStudent.getHint().toString());
                        return;
                    }
                    if (MusicPalaceApplication.mPreferenceProvider.getUserType() != 1 && !InputCheckUtil.checkPhoneNum(mBinding.tvSignupPhoneStudent.getText().toString().trim())) {
                        toast("请输入正确的联系方式");
                        return;
                    }
                    if (MusicPalaceApplication.mPreferenceProvider.getUserType() != 1) {//学生的联系方式
                        mobile = mBinding.tvSignupPhoneStudent.getText().toString().trim();
                    }

                    // Only the exact placeholder text is rejected. Any other text, whether from
                    // the picker or from the user-info prefill, becomes school_address.
                    if ("请选择地址".equals(mBinding.edSignupAddress.getText().toString().trim())) {
                        toast("请选择地址");
                        return;
                    }
                    //选择的地址
                    school_address = mBinding.edSignupAddress.getText().toString().trim();

                    if (StringUtils.isEmpty(mBinding.edSignupSchoolName.getText().toString().trim())) {
                        toast("请输入学校名称");
                        return;
                    }
                    school_name = mBinding.edSignupSchoolName.getText().toString().trim();

                    // exam_type 为1时需选择考点、笔试时间、面试时间
                    if (exam_type == 1 && site == -1) {
                        toast("请选择考点");
                        return;
                    }
                    if (exam_type == 1 && written_time == -1) {
                        toast("请选择笔试时间");
                        return;
                    }
                    if (exam_type == 1 && faces_time == -1) {
                        toast("请选择面试时间");
                        return;
                    }
                    //主项为器乐时需填写乐器种类
                    if (major == 2 && StringUtils.isEmpty(mBinding.layoutVocal.edQiyueType.getText().toString().trim())) {
                        toast(mBinding.layoutVocal.edQiyueType.getHint().toString());
                        return;
                    }
                    if (major == 2) {//主项如果为器乐
                        instrumental_type = mBinding.layoutVocal.edQiyueType.getText().toString().trim();
                    }
                    //主项曲目信息必填
                    if (StringUtils.isEmpty(mBinding.layoutVocal.edSignupNoOne.getText().toString().trim())) {
                        toast(mBinding.layoutVocal.edSignupNoOne.getHint().toString());
                        return;
                    }
                    if (StringUtils.isEmpty(mBinding.layoutVocal.edSignupNameNoOne.getText().toString().trim())) {
                        toast(mBinding.layoutVocal.edSignupNameNoOne.getHint().toString());
                        return;
                    }

                    if (StringUtils.isEmpty(mBinding.layoutVocal.edSignupNoTwo.getText().toString().trim())) {
                        toast(mBinding.layoutVocal.edSignupNoTwo.getHint().toString());
                        return;
                    }
                    if (StringUtils.isEmpty(mBinding.layoutVocal.edSignupNameNoTwo.getText().toString().trim())) {
                        toast(mBinding.layoutVocal.edSignupNameNoTwo.getHint().toString());
                        return;
                    }

                    //音乐教育方向需填写副项信息
                    if (music_type == 1 && major == 1&&StringUtils.isEmpty(mBinding.layoutVocal1.edQiyueType1.getText().toString().trim())) {
                        toast(mBinding.layoutVocal1.edQiyueType1.getHint().toString());
                        return;
                    }
                    // For a vocal main item this reads the secondary field even when music_type is
                    // 2, so instrumental_type can then be empty.
                    if (major == 1) {
                        instrumental_type = mBinding.layoutVocal1.edQiyueType1.getText().toString().trim();
                    }
                    // The secondary block's four song fields are required only in the education
                    // direction, the only direction where that block is shown.
                    if (music_type == 1&&StringUtils.isEmpty(mBinding.layoutVocal1.edSignupNoOne1.getText().toString().trim())) {
                        toast(mBinding.layoutVocal1.edSignupNoOne1.getHint().toString());
                        return;
                    }
                    if (music_type == 1&&StringUtils.isEmpty(mBinding.layoutVocal1.edSignupNameNoOne1.getText().toString().trim())) {
                        toast(mBinding.layoutVocal1.edSignupNameNoOne1.getHint().toString());
                        return;
                    }
                    if (music_type == 1&&StringUtils.isEmpty(mBinding.layoutVocal1.edSignupNoTwo1.getText().toString().trim())) {
                        toast(mBinding.layoutVocal1.edSignupNoTwo1.getHint().toString());
                        return;
                    }
                    if (music_type == 1&&StringUtils.isEmpty(mBinding.layoutVocal1.edSignupNameNoTwo1.getText().toString().trim())) {
                        toast(mBinding.layoutVocal1.edSignupNameNoTwo1.getHint().toString());
                        return;
                    }
                // An instrument code is needed for an instrumental main item or in the education
                // direction. For example, music_type 2 with major 1 needs no code and can submit
                // with "".
                if (major == 2 && instrumental_type_name.isEmpty()) {
                    toast("请选择乐器种类");
                    return;
                }
                if (music_type==1&&instrumental_type_name.isEmpty()){
                    toast("请选择乐器种类");
                    return;
                }
                // The main block goes to vocal_* when major is 1, and to instrumental_* when major
                // is 2. The secondary block fills the other group only when music_type is 1;
                // otherwise that group keeps its earlier values, which are null before any submit.
                if (major == 1) {//主项为声乐
                    vocal_name_one = mBinding.layoutVocal.edSignupNoOne.getText().toString().trim();
                    vocal_author_one = mBinding.layoutVocal.edSignupNameNoOne.getText().toString().trim();

                    vocal_name_two = mBinding.layoutVocal.edSignupNoTwo.getText().toString().trim();
                    vocal_author_two = mBinding.layoutVocal.edSignupNameNoTwo.getText().toString().trim();

                    if (music_type == 1){
                        instrumental_name_one = mBinding.layoutVocal1.edSignupNoOne1.getText().toString().trim();
                        instrumental_author_one = mBinding.layoutVocal1.edSignupNameNoOne1.getText().toString().trim();

                        instrumental_name_two = mBinding.layoutVocal1.edSignupNoTwo1.getText().toString().trim();
                        instrumental_author_two = mBinding.layoutVocal1.edSignupNameNoTwo1.getText().toString().trim();
                    }
                } else {
                    instrumental_name_one = mBinding.layoutVocal.edSignupNoOne.getText().toString().trim();
                    instrumental_author_one = mBinding.layoutVocal.edSignupNameNoOne.getText().toString().trim();

                    instrumental_name_two = mBinding.layoutVocal.edSignupNoTwo.getText().toString().trim();
                    instrumental_author_two = mBinding.layoutVocal.edSignupNameNoTwo.getText().toString().trim();

                    if (music_type == 1){
                        vocal_name_one = mBinding.layoutVocal1.edSignupNoOne1.getText().toString().trim();
                        vocal_author_one = mBinding.layoutVocal1.edSignupNameNoOne1.getText().toString().trim();

                        vocal_name_two = mBinding.layoutVocal1.edSignupNoTwo1.getText().toString().trim();
                        vocal_author_two = mBinding.layoutVocal1.edSignupNameNoTwo1.getText().toString().trim();
                    }
                }

                //弹窗
                    mTipsPopup.setmOnTipsCallback(new TipsPopup.OnTipsCallback() {

                        @Override
                        public void submit() {
                            testRegistrationPresenter.testRegistration(exam_id, user_name, sex, mobile, school_address, school_name, site,
                                    faces_time, major, vocal_name_one, vocal_author_one, vocal_name_two, vocal_author_two,
                                    instrumental_name_one, instrumental_author_one, instrumental_name_two, instrumental_author_two,
                                    is_both,is_comment,exam_type,teacher_mobile,written_time,instrumental_type,music_type,instrumental_type_name);
                        }

                        @Override
                        public void cancel() {
                        }
                    }, true);
                    mTipsPopup.showAtLocation(mBinding.tvSignup, Gravity.CENTER, 0, 0);
                break;
        }
    }

    /**
     * Deselects all six instrument buttons in both blocks, clears the instrument code and hides
     * both free-text rows. The instrument text fields keep their contents.
     */
    private void refreshQiYueCate() {
        mBinding.layoutVocal.tvShengyueType1.setSelected(false);
        mBinding.layoutVocal.tvShengyueType2.setSelected(false);
        mBinding.layoutVocal1.tvQiyueType1.setSelected(false);
        mBinding.layoutVocal1.tvQiyueType2.setSelected(false);
        instrumental_type_name="";
        //副项
        mBinding.layoutVocal1.tvQiyueType0.setSelected(false);
        mBinding.layoutVocal1.tvQiyueType1.setSelected(false);
        mBinding.layoutVocal1.tvQiyueType2.setSelected(false);

        mBinding.layoutVocal1.llQiyueType1.setVisibility(View.GONE);
        //主项
        mBinding.layoutVocal.tvShengyueType2.setSelected(false);
        mBinding.layoutVocal.tvShengyueType1.setSelected(false);
        mBinding.layoutVocal.tvShengyueType0.setSelected(false);

        mBinding.layoutVocal.llQiyueType.setVisibility(View.GONE);

    }

    private CityPickerView mCityPicker;
    private ProvinceBean   mSelectProvince;
    private CityBean       mSelectCity;

    /**
     * On selection, the province and city names go into the address field and the chosen beans are
     * kept, so reopening the picker starts at them. The district argument is not used.
     */
    private void initCityPicker() {
        mCityPicker = new CityPickerView();
        mCityPicker.init(this);
        mCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                mSelectProvince = province;
                //省份
                mBinding.edSignupAddress.setText(province.getName() + city.getName());
                mProvince = province.getName();
                mCity = city.getName();
                mSelectCity = city;
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The picker's own last selection takes priority. Otherwise the wheel starts at the province
     * and city from the user-info response. Only province and city wheels are shown, and none of
     * them wrap around.
     */
    private void selectCity() {
        CityConfig.Builder builder = new CityConfig.Builder();
        if (mSelectProvince != null) {
            builder.province(mSelectProvince.getName());
        } else {
            builder.province("" + mProvince);
        }
        if (mSelectCity != null) {
            builder.city(mSelectCity.getName());
        } else {
            builder.city("" + mCity);
        }
        builder.setCityWheelType(CityConfig.WheelType.PRO_CITY);
        builder.provinceCyclic(false);//省份滚轮是否循环滚动
        builder.cityCyclic(false);
        builder.districtCyclic(false);
        mCityPicker.setConfig(builder.build());
        mCityPicker.showCityPicker();
    }


    /**
     * Builds the order-create request (order type "examthreesign", exam id, sign id, sent as JSON)
     * and hands it to ChoosePayWayDialog with the fee label and amount. The callbacks route
     * success, cancel and failure.
     */
    private void choosePayWay(int exam_id,String signId){
        BaseOkHttpClient.Builder orderCreateBuilder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                .addParam("order_type", "examthreesign")
                .addParam("exam_id", exam_id).addParam("sign_id",signId).json();
        ChoosePayWayDialog dialog = new ChoosePayWayDialog(mContext, R.style.recharge_pay_dialog, true,
                new ChoosePayWayDialog.OnPayCallback() {
                    @Override
                    public void paySuccess(int payWay, String out_trade_no) {
                        // A teacher stays on the form with the student's number cleared, so
                        // another student can be signed up. A student's page is closed instead.
                        SignUpPaySuccessActivity.startWithData(mActivity,payWay,out_trade_no,signId,exam_id+"");
                        if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {//老师需要和其他报名填写有区别
                            mBinding.edSignupPhoneTeacherStudent.setText("");//清空联系方式
                            mobile = "";
                        }else {
                            finish();
                        }

                    }

                    @Override
                    public void payCancel() {
                        toast("取消支付！");
                    }

                    @Override
                    public void payFail(int payWay, String msg) {
                        // -1 offers to open RechargeActivity and -2 offers to open
                        // ResetPasswordActivity with type 2. Any other failure just shows the
                        // message.
                        if (payWay == -1) {
                            MessageDialog.show(mContext, "温馨提示", "您的余额不足，是否前往充值？", "立即充值", "取消")
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            RechargeActivity.start(mContext);
                                            return false;
                                        }
                                    });
                        } else if (payWay == -2) {
                            MessageDialog.show(mContext, "温馨提示", "您还没有设置支付密码", "立即设置", "取消")
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            ResetPasswordActivity.startWithType(mContext, 2);
                                            return false;
                                        }
                                    });
                        } else {
                            toast(msg);
                        }
                    }

                });
        dialog.show();
        dialog.setOrderCreateBuilder(orderCreateBuilder);
        dialog.setOrderInfo("报名费", StringUtils.isEmpty(money)?"300":money);
        dialog.setTvShowPopupWindow(mContext.getWindow().getDecorView());//设置popWindow的显示位置
    }

    private TestRegistrationPresenter testRegistrationPresenter;
    /**
     * Exceptions thrown while building or showing the payment dialog are caught and reported as a
     * sign-up error toast instead of crashing.
     */
    @Override
    public void testRegistrationSuccess(String sign_id) {
        //报名成功吊起支付弹窗

        try{
            choosePayWay(exam_id,sign_id);
        }catch (Exception ignored){
            ToastUtils.show(mContext,"报名返回错误！");
        }


    }

    @Override
    public void testFail() {

    }

    @Override
    public void getSiteListSuccess(List<ExaminationSiteListBean> data) {

    }

    @Override
    public void getSiteTimeSuccess(List<ExaminationTimeListBean> data) {

    }


    @Override
    public void getUserInfoDetailSuccess(UserInfoDetailBean data) {
        if (data!=null){
            //学校地址
            if (!StringUtils.isEmpty(data.getProvice())){
                mBinding.edSignupAddress.setText(data.getProvice()+data.getCity());
            }
            mProvince = data.getProvice();
            mCity = data.getCity();
            //1：男 2：女
            switch (data.getSex()){
                case 1:
                    mBinding.tvSignupSex.setText("男");
                    sex=1;
                    break;
                case 2:
                    mBinding.tvSignupSex.setText("女");
                    sex=2;
                    break;
                default:
                    mBinding.tvSignupSex.setText("未知");
                    sex =0;
                    break;
            }
        }
    }

    @Override
    public void getPriceSuccess(TestRegistrationPriceBean data) {
        mBinding.tvPwpyPriceText.setText("如勾选，需额外支付费用￥"+data.getTotal_comment_money());
        //1、音乐教育方向模考（有副项）  2、音乐表演方向模考（无副项）
        if (music_type == 1){
            mBinding.tvPwpyPrice.setText("￥"+data.getTotal_comment_money()+"（主项：￥"+data.getHost_comment_money()+"，副项：￥"+data.getAssistant_comment_money()+"）");
            mBinding.tvTipsMoney.setText("音乐教育方向报名费："+data.getTotal_money()+"元");
        }else {
            mBinding.tvPwpyPrice.setText("￥"+data.getTotal_comment_money()+"（主项：￥"+data.getHost_comment_money()+")");
            mBinding.tvTipsMoney.setText("音乐表演方向报名费："+data.getTotal_money()+"元");
        }


        money = data.getTotal_money();
    }

    /**
     * Runs on the main thread. Event 3004 closes the page unless it is already destroyed; other
     * event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity msg) {
        switch (msg.what) {
            case 3004://报名完成才需要finish掉该界面禁止再次点击
                if (mActivity.isDestroyed()) {
                    return;
                }
                finish();
                break;
        }

    }

}
