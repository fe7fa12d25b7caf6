/*
 * Opens the invoice center from the mine tab for student 10001 and reads its tabs through page,
 * the view of the tab shown. Rows are found by their order number or title and tapped on one child
 * with clickRow, and the screens they start are taken with next. The first test applies for an
 * invoice and reads it back; the second adds, edits and deletes invoice titles.
 */
package com.ixvera.musicpalace.pay;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.clickRow;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.started;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertTrue;

import com.ixvera.base.ui.ImagePreviewActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.ApplyInvoiceInfoViewActivity;
import com.ixvera.musicpalace.ui.ApplyInvoiceViewActivity;
import com.ixvera.musicpalace.ui.InvoiceCanApplyActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** From the mine tab's invoice entry: invoicing an order, the applications, managing titles. */
@Config(qualifiers = "w360dp-h2600dp")
public class InvoiceTest extends MineKit {

    @Before
    public void student() {
        // This user's mobile is 13800000001, the number typed into the application.
        signIn("10001", 2, 1);
    }

    @Test
    public void appliedInvoiceIsListedAndTheOrderShowsIt() {
        InvoiceCanApplyActivity center = invoiceCenter();
        ScreenKit.see(page(center), "订单编号：VIP20240215000502");
        // Taps this order's invoice button, not the whole row.
        clickRow(page(center), "订单编号：VIP20240215000502", R.id.tv_order_fapiao);
        ApplyInvoiceViewActivity apply = next(ApplyInvoiceViewActivity.class);
        type(apply, R.id.edt_head, "李晓雯");
        type(apply, R.id.edt_phone, "13800000001");
        type(apply, R.id.edt_email, "lixw@mail.example");
        click(root(apply), "提交");
        // said also matches a message dialog that may have closed already.
        said("申请开发票成功");

        // After switching tabs, page returns the list of applications.
        click(root(center), "申请记录");
        ScreenKit.see(page(center), "订单编号：VIP20240215000502");
        ScreenKit.see(page(center), "订单编号：MALL20240424000601");
        // A fresh center, so the order list shows the new application; the same order's button now
        // opens the invoice details instead of the form.
        center = invoiceCenter();
        clickRow(page(center), "订单编号：VIP20240215000502", R.id.tv_order_fapiao);
        ApplyInvoiceInfoViewActivity invoice = next(ApplyInvoiceInfoViewActivity.class);
        see(invoice, "开票中");
        see(invoice, "预计发票金额：￥19.90");
        see(invoice, "李晓雯");
        // a finished invoice shows its picture, which the preview opens, and offers its PDF
        clickRow(page(center), "订单编号：VIP20240401000501", R.id.tv_order_fapiao);
        ApplyInvoiceInfoViewActivity done = next(ApplyInvoiceInfoViewActivity.class);
        see(done, "开票完成");
        see(done, "下载电子发票");
        done.findViewById(R.id.iv_photo).performClick();
        // The preview's first image path must end in the invoice's file path.
        assertTrue(started(ImagePreviewActivity.class).getStringArrayListExtra("imageList").get(0).endsWith("/files/invoice/1.png"));
        click(root(center), "商城订单");
        ScreenKit.see(page(center), "订单编号：MALL20240424000601");
    }

    @Test
    public void titlesAreCheckedEditedAndDeleted() {
        InvoiceCanApplyActivity center = invoiceCenter();
        click(root(center), "抬头管理");
        ScreenKit.see(page(center), "南京晓雯音乐工作室");
        click(page(center), "添加发票抬头");
        ApplyInvoiceViewActivity add = next(ApplyInvoiceViewActivity.class);
        // A company title needs a taxpayer number, so sending it without one shows that dialog.
        click(root(add), "单位");
        type(add, R.id.edt_head, "晓雯琴行");
        click(root(add), "提交");
        dialogWith("请输入纳税人识别号");

        // Back on the titles tab, editing opens the form filled with the saved taxpayer number.
        clickRow(page(center), "南京晓雯音乐工作室", R.id.ll_edit);
        ApplyInvoiceViewActivity edit = next(ApplyInvoiceViewActivity.class);
        see(edit, "91320102MA1X2Y3Z4K");
        type(edit, R.id.edt_head, "晓雯音乐工作室");
        click(root(edit), "提交");
        said("编辑成功");
        clickRow(page(center), "李晓雯", R.id.ll_delete);
        // Confirms the deletion in the app's dialog.
        answer(dialogWith("您确定删除吗？"), null, "确定");
        ScreenKit.see(page(center), "晓雯音乐工作室");
        // The renamed title is checked first; the deleted row goes only once the list reloads, so
        // its absence is waited for.
        waitFor(() -> findText(page(center), "李晓雯") == null);
    }

    /** The invoice center, as the mine tab's entry opens it. */
    private static InvoiceCanApplyActivity invoiceCenter() {
        // Each call builds a new main screen and opens a new center.
        mineTab().findViewById(R.id.llyt_btn_fapiao).performClick();
        return next(InvoiceCanApplyActivity.class);
    }
}
