package com.ixvera.musicpalace.pay;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.ApplyInvoiceInfoViewActivity;
import com.ixvera.musicpalace.ui.ApplyInvoiceViewActivity;
import com.ixvera.musicpalace.ui.InvoiceCanApplyActivity;
import com.ixvera.musicpalace.ui.MyInvoiceListActivity;
import com.ixvera.musicpalace.ui.VipPayListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 6, 8 and 9: VIP purchase records, invoicing an order, viewing an issued invoice, managing titles. */
public class InvoiceTest extends MineKit {

    @Before
    public void student() {
        signIn("10001", 2, 1);
    }

    @Test
    public void vipRecordsInvoiceAnOrderAndViewOne() {
        VipPayListActivity records = open(VipPayListActivity.class);
        see(records, "购买记录");
        see(records, "订单编号：VIP20240215000502");
        // order 502 has no invoice yet: apply for one with a new title
        row(records, 1).findViewById(R.id.tv_order_fapiao).performClick();
        ApplyInvoiceViewActivity apply = next(ApplyInvoiceViewActivity.class);
        type(apply, R.id.edt_head, "李晓雯");
        type(apply, R.id.edt_phone, "13800000001");
        type(apply, R.id.edt_email, "lixw@mail.example");
        click(root(apply), "提交");
        said("申请开发票成功");
        assertTrue(apply.isFinishing());
        // order 501 has an issued invoice
        row(records, 0).findViewById(R.id.tv_order_fapiao).performClick();
        ApplyInvoiceInfoViewActivity invoice = next(ApplyInvoiceInfoViewActivity.class);
        see(invoice, "开票完成");
        see(invoice, "￥68.00");
        see(invoice, "个人");
    }

    @Test
    public void invoiceCenterTabs() {
        InvoiceCanApplyActivity center = open(new Intent(RuntimeEnvironment.getApplication(), InvoiceCanApplyActivity.class)
                .putExtra("pos", 0));
        see(center, "申请开票");
        see(center, "订单编号：VIP20240401000501");
        click(root(center), "申请记录");
        see(center, "抬头名称 南京晓雯音乐工作室");
        click(root(center), "抬头管理");
        see(center, "91320102MA1X2Y3Z4K");
    }

    @Test
    public void manageTitles() {
        MyInvoiceListActivity titles = open(new Intent(RuntimeEnvironment.getApplication(), MyInvoiceListActivity.class));
        see(titles, "南京晓雯音乐工作室");
        // edit the company title
        row(titles, 1).findViewById(R.id.ll_edit).performClick();
        ApplyInvoiceViewActivity edit = next(ApplyInvoiceViewActivity.class);
        see(edit, "91320102MA1X2Y3Z4K");
        type(edit, R.id.edt_head, "晓雯音乐工作室");
        click(root(edit), "提交");
        said("编辑成功");
        titles = open(new Intent(RuntimeEnvironment.getApplication(), MyInvoiceListActivity.class));
        see(titles, "晓雯音乐工作室");
        // delete the personal one
        row(titles, 0).findViewById(R.id.ll_delete).performClick();
        answer(dialogWith("您确定删除吗？"), null, "确定");
        said("删除成功");
        Activity list = titles;
        waitFor(() -> findText(root(list), "李晓雯") == null);
    }

    @Test
    public void companyTitleNeedsTaxNumber() {
        ApplyInvoiceViewActivity apply = open(new Intent(RuntimeEnvironment.getApplication(), ApplyInvoiceViewActivity.class)
                .putExtra("order_sn", "").putExtra("invoice_id", ""));
        click(root(apply), "单位");
        type(apply, R.id.edt_head, "南京晓雯音乐工作室");
        click(root(apply), "提交");
        dialogWith("请输入纳税人识别号");
    }

    /** The list row at the position, once the list shows it. */
    private static android.view.View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rlv_address_list);
        waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }
}
