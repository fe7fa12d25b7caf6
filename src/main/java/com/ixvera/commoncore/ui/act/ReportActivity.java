/*
 * Report screen: a fixed list of eight reasons in a RecyclerView, a free-text field and a submit
 * button. initViewsAndEvents looks up the views, fills the reason list through initView, then
 * wires the back and submit buttons in initData. Submit only checks that the text field is
 * non-empty. It shows the field's hint as a toast when the field is empty; otherwise it shows a
 * success toast and closes. The selected reason lives in ReportAdapter and is not read here.
 */
package com.ixvera.commoncore.ui.act;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.R;
import com.ixvera.commoncore.databinding.ActivityReportBinding;
import com.ixvera.commoncore.ui.adapter.ReportAdapter;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.ReportBean;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity<ActivityReportBinding> {
    View jmuiMenuTitleBar;
    private RelativeLayout jmui_return_btn;
    private TextView tv_submit;
    private EditText et_content;
    private RecyclerView rlv;
    private ReportAdapter reportAdapter;
    private List<ReportBean> reportBeans;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_report;
    }

    @Override
    protected void initViewsAndEvents() {
        setStatusBar();
        // The title bar is padded for the status bar because setStatusBar makes the status bar
        // transparent.
        jmuiMenuTitleBar = findViewById(R.id.jmui_menu_title_bar);
        StatusBarUtils.setPaddingTop(this, jmuiMenuTitleBar);
        jmui_return_btn = (RelativeLayout) findViewById(R.id.jmui_return_btn);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        et_content = (EditText) findViewById(R.id.et_content);
        rlv = (RecyclerView) findViewById(R.id.rlv);
        initView();
        initData();
    }

    @Override
    protected void setStatusBar() {
        // This override replaces the base status bar setup. It passes false where the base passes
        // needStatusBarDarkText(), so the status bar text is not dark here.
        StatusBarUtils.setStatusBarColor(this, R.color.transparent);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, false);

    }

    private void initView() {
        // The list order fixes adapter positions; position 0 shows as selected at first because
        // the adapter's pos starts at 0.
        reportBeans=new ArrayList<>();
        reportBeans.add(new ReportBean("政治反动"));
        reportBeans.add(new ReportBean("低俗色情"));
        reportBeans.add(new ReportBean("垃圾广告"));
        reportBeans.add(new ReportBean("恶意攻击谩骂"));
        reportBeans.add(new ReportBean("违法行为"));
        reportBeans.add(new ReportBean("发布低俗内容"));
        reportBeans.add(new ReportBean("包含敏感信息"));
        reportBeans.add(new ReportBean("其他"));
        // The adapter keeps this same list instance.
        reportAdapter=new ReportAdapter(this,reportBeans);
        rlv.setAdapter(reportAdapter);

    }

    @Override
    public void initData() {
            jmui_return_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            tv_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // Whitespace-only input counts as non-empty and passes.
                        if (TextUtils.isEmpty(et_content.getText().toString())){
                            // The field's hint doubles as the prompt shown when nothing was typed.
                            ToastUtils.show(ReportActivity.this,et_content.getHint().toString());
                        }else {
                            ToastUtils.show(ReportActivity.this,"提交成功！");
                            finish();
                        }
                }
            });

    }


}
