/*
 * Turns two entered exam scores into a third using a per-province formula and keeps a short
 * history of results. The province name, read from the saved "province_info" or received as a
 * ProvinceBean over EventBus, drives two methods: isExistFunction, which shows the formula text
 * and enables or disables input, and calculateThirdTextFieldText, which picks the formula.
 * checkType, set by the three tabs, decides which of culture score, professional score and
 * admission score is the output. Pressing start calculates, then savaList puts an entry at the
 * head of the adapter and writes the whole list under "score_list", the key initData reads back on
 * the next launch.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ScoreCalculatorAdapter;
import com.ixvera.musicpalace.bean.ProvinceBean;
import com.ixvera.musicpalace.bean.ScoreCalculator;
import com.ixvera.musicpalace.databinding.ActivityScoreCalculatorBinding;
import com.hjq.shape.view.ShapeTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnClickListener so the start button, province row, back icon and the three mode tabs
 * share the one switch in onClick.
 */
public class ScoreCalculatorActivity extends BaseActivity<ActivityScoreCalculatorBinding> implements View.OnClickListener {
    private static final String TAG = "ScoreCalculatorActivity";
    /**
     * Calculation mode: 1 gives the admission score from culture and professional scores, 2 gives
     * the professional score from culture and admission scores, and 3 gives the culture score from
     * professional and admission scores. The default of 1 matches the tab_tdf layout.
     */
    private int checkType = 1;
    /**
     * Holds the visible history, newest first, capped at ten by savaList; its data is what gets
     * persisted.
     */
    private ScoreCalculatorAdapter mAdapter;
    private List<ScoreCalculator> scoreCalculators;

    /**
     * Launches this screen from any Context; it passes no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ScoreCalculatorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_score_calculator;
    }

    @Override
    protected void initData() {
        // Registration lets selectProvinceEvent receive ProvinceBean posts.
        EventBus.getDefault().register(this);
        mAdapter = new ScoreCalculatorAdapter(mActivity);
        mBinding.rlvContent.setAdapter(mAdapter);
        mBinding.titleBar.rlytBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A view keeps a single click listener, so whichever of this or the later
        // setOnClickListener(this) in initViewsAndEvents runs last decides how ivBack clicks are
        // handled.
        mBinding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Keeps the history list from taking focus and from running its own nested scrolling.
        mBinding.rlvContent.setFocusable(false);
        mBinding.rlvContent.setNestedScrollingEnabled(false);
        // Shown by the adapter whenever the history has no entries.
        mAdapter.setEmptyView(R.layout.view_no_data);
        // Loads the history that savaList stored under the same key; the null check covers the
        // case where nothing has been saved, and otherwise the entries go to the adapter in stored
        // order, newest first.
        scoreCalculators = SPUtils.getInstance().readObjectList(mContext, "score_list", ScoreCalculator.class);
        if (scoreCalculators == null) {
            scoreCalculators = new ArrayList<>();
        } else {
            mAdapter.addNewData(scoreCalculators);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.stvStart.setOnClickListener(this);
        mBinding.sllP.setOnClickListener(this);
        mBinding.titleBar.ivBack.setOnClickListener(this);
        mBinding.tabTdf.setOnClickListener(this);
        mBinding.tabWhf.setOnClickListener(this);
        mBinding.tabZyf.setOnClickListener(this);
        // Restores the last chosen province; its short name sets both the label that
        // calculateThirdTextFieldText later reads and the formula state.
        ProvinceBean provinceInfo = SPUtils.getInstance().readObject(this, "province_info", ProvinceBean.class);
        if (provinceInfo != null) {
            mBinding.curremtCity.setText(provinceInfo.getShortname());
            isExistFunction(provinceInfo.getShortname());
        } else {
            // With no saved province, "江苏" is used, which the substring checks match against the
            // "江苏省" groups.
            mBinding.curremtCity.setText("江苏");
            isExistFunction("江苏");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.sll_p:
                ProvinceListActivity.start(mContext);
                break;
            case R.id.stv_start:
                // Double.parseDouble throws on an empty or non-numeric field; the catch keeps the
                // click from crashing and leaves the output field unchanged.
                try {
                    calculateThirdTextFieldText(mBinding.curremtCity.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the calculation threw, so the saved entry holds whatever texts
                // the fields have at that moment.
                savaList();
                hideSoftInput(mBinding.setZztdf);
                break;
            case R.id.tab_tdf:
                // Mode 1 labels: the first input is the culture score, the second is the
                // professional score, and the output is the admission score.
                mBinding.tipsWhf.setText("文化分");
                mBinding.tipsZyf.setText("专业分");
                mBinding.tipsTdf.setText("投档分");
                // Inputs are cleared on every mode switch so numbers typed for one mode are never
                // read under another mode's roles.
                clearInputInfo(mBinding.tabTdf);
                checkType = 1;
                mBinding.llCalculatorBg.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.ic_calculator_input_bg_1));
                break;
            case R.id.tab_whf:
                // Mode 3 labels: the first input is the professional score, the second is the
                // admission score, and the output is the culture score.
                mBinding.tipsTdf.setText("文化分");
                mBinding.tipsWhf.setText("专业分");
                mBinding.tipsZyf.setText("投档分");
                clearInputInfo(mBinding.tabWhf);
                checkType = 3;
                mBinding.llCalculatorBg.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.ic_calculator_input_bg_3));
                break;
            case R.id.tab_zyf:
                // Mode 2 labels: the first input is the culture score, the second is the admission
                // score, and the output is the professional score.
                mBinding.tipsWhf.setText("文化分");
                mBinding.tipsTdf.setText("专业分");
                mBinding.tipsZyf.setText("投档分");
                clearInputInfo(mBinding.tabZyf);
                checkType = 2;
                mBinding.llCalculatorBg.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.ic_calculator_input_bg_2));
                break;
        }
    }

    /**
     * Receives a ProvinceBean from EventBus and refreshes the label and formula state the same way
     * initViewsAndEvents does.
     */
    @Subscribe
    public void selectProvinceEvent(ProvinceBean rBean) {
        mBinding.curremtCity.setText(rBean.getShortname());
        isExistFunction(rBean.getShortname());
    }

    /**
     * These four formats print 0, 1, 2 and 3 decimal places with no grouping. The number of digits
     * after the point is fixed by the trailing zeros. DecimalFormat rounds HALF_EVEN by default,
     * so 412.5 becomes "412".
     */
    DecimalFormat decimalFormat = new DecimalFormat("######0");
    DecimalFormat decimalFormat1 = new DecimalFormat("######0.0");
    DecimalFormat decimalFormat2 = new DecimalFormat("######0.00");
    DecimalFormat decimalFormat3 = new DecimalFormat("######0.000");

    /**
     * 根据城市计算并更新UI的最后一个文本框的值。
     * 根据某些计算逻辑，将计算结果转换为所需的文本。
     * 然后使用新的值将该文本设置到用户界面中文本框的值中。
     * 同时隐藏未输入提示并显示结果单位。
     * @param city 城市名，决定使用哪套计算规则。
     */
    public void calculateThirdTextFieldText(String city) {
        // gf is always the first input field and gf2 the second, whatever the mode; their roles
        // follow the tab labels set in onClick.
        double gf = Double.parseDouble(mBinding.setGkwhf.getText().toString());
        double gf2 = Double.parseDouble(mBinding.setTkzyf.getText().toString());
        // Stays empty when the city matches no group, so the output field is then cleared while
        // the unit is still shown.
        String calculatedResult = "";
        String calculatedResult2;
        // The check is a substring test, so the short name "江苏" matches here. Example in mode 1
        // with gf=600 and gf2=240: (0.4+0.4)×750 = 600.
        if ("江苏省,吉林省".contains(city)) {
            calculatedResult = checkType == 1 ? decimalFormat.format((gf / 750 * 0.5 + gf2 / 300 * 0.5) * 750) : "";
            if (checkType == 2) {
                calculatedResult = decimalFormat.format((gf2 / 750 - gf / 750 * 0.5) / 0.5 * 300);
            }
            if (checkType == 3) {
                calculatedResult = decimalFormat.format((gf2 / 750 - gf / 300 * 0.5) / 0.5 * 750);
            }
        }

        calculatedResult2 = "";
        // Each group is a separate if, so every matching group overwrites calculatedResult and the
        // last match decides. Example in mode 1 with gf=600 and gf2=240: 300 + 240×2.5×0.5 = 600.
        if ("浙江省、广东省、安徽省、天津市、福建省、宁夏回族自治区、四川省".contains(city)) {
            if (checkType == 1) {
                calculatedResult2 = decimalFormat.format(gf * 0.5 + gf2 * 2.5 * 0.5);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 2) {
                // This inverts the mode 1 formula. With culture score 600 and admission score 600:
                // (600−300)/0.5/2.5 = 240.
                calculatedResult2 = decimalFormat.format((gf2 - gf * 0.5) / 0.5 / 2.5);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 3) {
                calculatedResult2 = decimalFormat.format((gf2 - 2.5 * gf * 0.5) / 0.5);
                calculatedResult = calculatedResult2;
            }
        }
        if ("河北省、黑龙江省".contains(city)) {
            if (checkType == 1) {
                // Three decimals here. With gf=500 and gf2=240: 250 + 240/300×750×0.5 = 550,
                // printed "550.000".
                calculatedResult2 = decimalFormat3.format(gf * 0.5 + gf2 / 300 * 750 * 0.5);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 2) {
                calculatedResult2 = decimalFormat3.format((gf2 - gf * 0.5) / 0.5 / 750 * 300);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 3) {
                calculatedResult2 = decimalFormat3.format((gf2 - gf / 300 * 750 * 0.5) / 0.5);
                calculatedResult = calculatedResult2;
            }
        }
        if ("甘肃省".contains(city)) {
            if (checkType == 1) {
                // Same formula as the previous group but with two decimals.
                calculatedResult2 = decimalFormat2.format(gf * 0.5 + gf2 / 300 * 750 * 0.5);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 2) {
                calculatedResult2 = decimalFormat2.format((gf2 - gf * 0.5) / 0.5 / 750 * 300);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 3) {
                calculatedResult2 = decimalFormat2.format((gf2 - gf / 300 * 750 * 0.5) / 0.5);
                calculatedResult = calculatedResult2;
            }
        }
        if ("青海省、山西省".contains(city)) {
            if (checkType == 1) {
                // Same formula again, rounded to a whole number.
                calculatedResult2 = decimalFormat.format(gf * 0.5 + gf2 / 300 * 750 * 0.5);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 2) {
                calculatedResult2 = decimalFormat.format((gf2 - gf * 0.5) / 0.5 / 750 * 300);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 3) {
                calculatedResult2 = decimalFormat.format((gf2 - gf / 300 * 750 * 0.5) / 0.5);
                calculatedResult = calculatedResult2;
            }
        }
        if ("海南省".contains(city)) {
            if (checkType == 1) {
                // Scores are scaled to a 500 total. With gf=720 and gf2=240: (0.4+0.4)×500 = 400.
                calculatedResult2 = decimalFormat.format((gf / 900 * 0.5 + gf2 / 300 * 0.5) * 500);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 2) {
                calculatedResult2 = decimalFormat.format((gf2 / 500 - gf / 900 * 0.5) / 0.5 * 300);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 3) {
                calculatedResult2 = decimalFormat.format((gf2 / 500 - gf / 300 * 0.5) / 0.5 * 900);
                calculatedResult = calculatedResult2;
            }
        }

        if ("辽宁省".contains(city)) {
            if (checkType == 1) {
                // The admission score is on a 100 scale. With gf=600 and gf2=240: (0.4+0.4)×100 =
                // 80.
                calculatedResult2 = decimalFormat.format((gf / 750 * 0.5 + gf2 / 300 * 0.5) * 100);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 2) {
                calculatedResult2 = decimalFormat.format((gf2 - gf / 750 * 50) / 50 * 300);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 3) {
                calculatedResult2 = decimalFormat.format((gf2 - gf / 300 * 50) / 50 * 750);
                calculatedResult = calculatedResult2;
            }
        }

        if ("湖北省".contains(city)) {
            if (checkType == 1) {
                // With gf=500 and gf2=250: (200+150)×2 = 700. Mode 2 undoes this: (700/2 −
                // 200)/0.6 = 250.
                calculatedResult2 = decimalFormat.format((gf * 0.4 + gf2 * 0.6) * 2);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 2) {
                calculatedResult2 = decimalFormat.format((gf2 / 2 - gf * 0.4) / 0.6);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 3) {
                calculatedResult2 = decimalFormat.format((gf2 / 2 - 0.6 * gf) / 0.4);
                calculatedResult = calculatedResult2;
            }
        }

        if ("湖南省".contains(city)) {
            if (checkType == 1) {
                // One decimal is always printed. With gf=500 and gf2=200: 150 + 140 gives "290.0".
                calculatedResult2 = decimalFormat1.format(gf * 0.3 + gf2 * 0.7);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 2) {
                calculatedResult2 = decimalFormat1.format((gf2 - gf * 0.3) / 0.7);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 3) {
                calculatedResult2 = decimalFormat1.format((gf2 - 0.7 * gf) / 0.3);
                calculatedResult = calculatedResult2;
            }
        }

        if ("重庆市".contains(city)) {
            if (checkType == 1) {
                // The culture score is rescaled to 300 points. With gf=600 and gf2=240: 120 + 120
                // = 240.
                calculatedResult2 = decimalFormat.format(gf / 750 * 300 * 0.5 + gf2 * 0.5);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 2) {
                calculatedResult2 = decimalFormat.format((gf2 - gf / 750 * 300 * 0.5) / 0.5);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 3) {
                calculatedResult2 = decimalFormat.format((gf2 - gf * 0.5) / 0.5 / 300 * 750);
                calculatedResult = calculatedResult2;
            }
        }

        if ("山东省".contains(city)) {
            if (checkType == 1) {
                // Same arithmetic as the three-decimal group but rounded to a whole number.
                calculatedResult2 = decimalFormat.format(gf * 0.5 + gf2 * 750 / 300 * 0.5);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 2) {
                calculatedResult2 = decimalFormat.format((gf2 - gf * 0.5) / 0.5 * 300 / 750);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 3) {
                calculatedResult2 = decimalFormat.format((gf2 - 750 * gf / 300 * 0.5) / 0.5);
                calculatedResult = calculatedResult2;
            }
        }

        if ("上海市".contains(city)) {
            if (checkType == 1) {
                // The professional score is rescaled to 660. With gf=500 and gf2=150: 250 +
                // 330×0.5 = 415.
                calculatedResult2 = decimalFormat.format(gf * 0.5 + gf2 * 660 / 300 * 0.5);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 2) {
                calculatedResult2 = decimalFormat.format((gf2 - gf * 0.5) / 0.5 * 300 / 660);
                calculatedResult = calculatedResult2;
            }
            if (checkType == 3) {
                calculatedResult2 = decimalFormat.format((gf2 - gf * 660 / 300 * 0.5) / 0.5);
                calculatedResult = calculatedResult2;
            }
        }
        // Writing the output and swapping the hint for the unit reverses what clearInputInfo does.
        mBinding.setZztdf.setText("" + calculatedResult);
        mBinding.tvNoInput.setVisibility(View.GONE);
        mBinding.setZztdfUnit.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a history entry from the current field texts and saves it. The output is never
     * recomputed here; the text is taken as the field shows it.
     */
    public void savaList() {
        ScoreCalculator scoreCalculator = new ScoreCalculator();
        String addressText = mBinding.curremtCity.getText().toString();
        String whfText = mBinding.setGkwhf.getText().toString();
        String zyfText = mBinding.setTkzyf.getText().toString();
        String tdfText = mBinding.setZztdf.getText().toString();
        // The field texts are reordered so that in every mode the culture score goes second, the
        // professional score third and the admission score fourth. Mode 2 swaps the output and the
        // second input; mode 3 moves the output to the culture-score slot.
        if (checkType == 1) {
            scoreCalculator = new ScoreCalculator(addressText, whfText, zyfText, tdfText, checkType);
        }
        if (checkType == 2) {
            scoreCalculator = new ScoreCalculator(addressText, whfText, tdfText, zyfText, checkType);
        }
        if (checkType == 3) {
            scoreCalculator = new ScoreCalculator(addressText, tdfText, whfText, zyfText, checkType);
        }
        // The history is capped at ten entries: once full, the last entry at index 9 is dropped
        // before the new one is inserted at the head.
        if (mAdapter.getData().size() < 10) {
            mAdapter.addData(0, scoreCalculator);
        } else {
            mAdapter.removeAt(9);
            mAdapter.addData(0, scoreCalculator);
        }
        // 在现有的可视项目中显示这个新添加的条目
        mBinding.rlvContent.scrollToPosition(0);
        // The whole adapter list is rewritten under the key initData reads from.
        SPUtils.getInstance().saveObjectList(mContext, "score_list", mAdapter.getData());
    }

    /**
     * Sets the formula text for the province and returns whether a formula is known. The callers
     * shown ignore the result.
     */
    public boolean isExistFunction(String city) {
        // Everything is re-enabled first so that switching away from a province without a formula
        // unlocks the inputs again.
        mBinding.setGkwhf.setEnabled(true);
        mBinding.setZztdf.setEnabled(true);
        mBinding.setTkzyf.setEnabled(true);
        mBinding.stvStart.setEnabled(true);
        if ("江苏省、吉林省".contains(city)) {
            mBinding.setGs.setText("【（文化分÷750）×50%+（专业分÷300）×50%】×750=投档分");
            return true;
        }
        if ("浙江省、广东省、安徽省、天津市、福建省、宁夏回族自治区、四川省".contains(city)) {
            mBinding.setGs.setText("文化分×50%+统考专业分×2.5×50%=投档分");
            return true;
        }
        if ("河北省、黑龙江省".contains(city)) {
            mBinding.setGs.setText("文化分×0.5+（专业分÷专业满分 300×750×0.5=投档分");
            return true;
        }
        if ("甘肃省".contains(city)) {
            mBinding.setGs.setText("文化分×50%+（专业分÷300×750×50%=投档分");
            return true;
        }
        if ("青海省、山西省".contains(city)) {
            mBinding.setGs.setText("文化分×50%+（专业分÷300×750×50%=投档分");
            return true;
        }
        if ("海南省".contains(city)) {
            mBinding.setGs.setText("文化分÷900×0.5+专业分÷300×0.5)×500=投档分");
            return true;
        }
        if ("辽宁省".contains(city)) {
            mBinding.setGs.setText("文化分÷750×100×50%+专业分÷300×100×50%=投档分");
            return true;
        }
        if ("湖北省".contains(city)) {
            mBinding.setGs.setText("(文化分×0.4+专业成绩×0.6)×2=投档分");
            return true;
        }
        if ("湖南省".contains(city)) {
            mBinding.setGs.setText("文化分×0.3+专业分×0.7=投档分");
            return true;
        }
        if ("重庆市".contains(city)) {
            mBinding.setGs.setText("文化分÷750×300×50%+专业分×50%=投档分");
            return true;
        }
        if ("山东省".contains(city)) {
            mBinding.setGs.setText("文化分×50%+专业分×750÷300×50%=投档分");
            return true;
        }
        if ("上海市".contains(city)) {
            mBinding.setGs.setText("文化分×50%+专业分×660÷300×50%=投档分");
            return true;
        }
        // For provinces without a formula, the text explains why, and the inputs and start button
        // are disabled, so no calculation can run.
        if ("北京市、河南省、贵州省、云南省、山西省、江西省、西藏自治区、内蒙古、新疆维吾尔自治区".contains(city)) {
            mBinding.setGs.setText("未明确公式，文化课成绩占综合成绩 50%");
            mBinding.setGkwhf.setEnabled(false);
            mBinding.setZztdf.setEnabled(false);
            mBinding.setTkzyf.setEnabled(false);
            mBinding.stvStart.setEnabled(false);
            return false;
        }
        if ("广西省".contains(city)) {
            mBinding.setGs.setText("未明确公式，仅规定文化课成绩占比不低于 50%");
            mBinding.setGkwhf.setEnabled(false);
            mBinding.setZztdf.setEnabled(false);
            mBinding.setTkzyf.setEnabled(false);
            mBinding.stvStart.setEnabled(false);
            return false;
        }
        // Any unmatched name returns false but leaves the inputs enabled and the previous formula
        // text in place.
        return false;
    }

    /**
     * Empties all three score fields and restores the "no input" hint. The view argument is not
     * read.
     */
    public void clearInputInfo(ShapeTextView view) {
        mBinding.setGkwhf.setText("");
        mBinding.setZztdf.setText("");
        mBinding.setTkzyf.setText("");
        mBinding.tvNoInput.setVisibility(View.VISIBLE);
        mBinding.setZztdfUnit.setVisibility(View.GONE);
    }
}
