/*
 * Exercises the mall under Robolectric on a tall screen, signed in as 10001 before each test. Each
 * flow starts from a screen opened the way a user reaches it, mall() through the home tab's grid
 * and myOrders() through the mine tab's order entries, and after each click next() takes the
 * activity that click started. A result returned between activities built apart is handed over
 * with receiveResult. The tests rely on data already present: a cart badge of 2, the unpaid order
 * MO202404200004, MO202405010001 waiting for delivery, and a default address in 南京市.
 */
package com.ixvera.musicpalace.mall;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.clickRow;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.inRow;
import static com.ixvera.musicpalace.home.ScreenKit.next;
import static com.ixvera.musicpalace.home.ScreenKit.started;
import static com.ixvera.musicpalace.home.ScreenKit.touch;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.ui.AddressAddActivity;
import com.ixvera.musicpalace.ui.AddressManagerActivity;
import com.ixvera.musicpalace.ui.CreateOrderActivity;
import com.ixvera.musicpalace.ui.EvaluateActivity;
import com.ixvera.musicpalace.ui.GoodsCateListActivity;
import com.ixvera.musicpalace.ui.GoodsEvaluateListActivity;
import com.ixvera.musicpalace.ui.GoodsListActivity;
import com.ixvera.musicpalace.ui.LogisticeActivity;
import com.ixvera.musicpalace.ui.MallCartListActivity;
import com.ixvera.musicpalace.ui.MallGoodsDetailActivity;
import com.ixvera.musicpalace.ui.MallHomeActivity;
import com.ixvera.musicpalace.ui.MyOrderActivity;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.OrderDetailActivity;
import com.ixvera.musicpalace.ui.OrderPayActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** The mall from the main tabs: cart, confirm page and pay, orders by status, evaluation, addresses, browsing. */
@Config(qualifiers = "w411dp-h1600dp")
public class MallTest extends MineKit {

    @Before
    public void student() {
        signIn("10001", 2, 1);
    }

    @Test
    public void addedGoodsCountInTheBadgeAndTickedLinesAreOrderedUnpaid() {
        MallHomeActivity home = mall();
        // The badge starts at 2 from the cart the account already has.
        ScreenKit.see(home.findViewById(R.id.stv_cart_num), "2");
        click(root(home), "雅马哈 入门电子琴");
        MallGoodsDetailActivity detail = next(MallGoodsDetailActivity.class);
        see(detail, "评价(0)");
        see(detail, "1/1"); // its picture
        see(detail, "详情"); // the tab strip shows all three tabs
        detail.findViewById(R.id.mall1_bltv_add_cart).performClick();
        toast("加入购物车成功");
        ShadowToast.reset();
        // The same good added twice adds no second line; its one line's quantity goes to 2.
        detail.findViewById(R.id.mall1_bltv_add_cart).performClick(); // again: its one line counts 2
        toast("加入购物车成功");

        home = mall();
        // 3, not 4: the badge counts cart lines, and the two adds made one new line next to the
        // two existing ones.
        ScreenKit.see(home.findViewById(R.id.stv_cart_num), "3");
        home.findViewById(R.id.stv_cart_num).performClick();
        MallCartListActivity cart = next(MallCartListActivity.class);
        see(cart, "￥ 1299.00");
        assertNull(findText(root(cart), "删除")); // only when 编辑 is tapped
        // Ticking the line selects its quantity of 2 at ￥1299.00 each, so the total reads 2 ×
        // 1299.00 = 2598.0; the confirm and pay pages show the same sum with two decimals.
        clickRow(root(cart), "雅马哈 入门电子琴", R.id.cart1_goods_select_ll);
        see(cart, "￥ 2598.0");
        click(root(cart), "结算");
        CreateOrderActivity confirm = next(CreateOrderActivity.class);
        see(confirm, "雅马哈 入门电子琴");
        see(confirm, "应付款：￥2598.00");
        see(confirm, "江苏省 南京市 玄武区 中山路 18 号 ");
        confirm.findViewById(R.id.cart1_bt_submit).performClick();
        OrderPayActivity pay = next(OrderPayActivity.class);
        see(pay, "￥2598.00");
        pay.findViewById(R.id.cart1_bt_pay).performClick();
        // The pay button is not followed by a finished payment, so the pay screen reports it as
        // not completed.
        said("支付未完成");

        // A fresh mall reopens the cart: the ordered line is gone even though payment never
        // finished, while the unticked 节拍器 机械款 line stays.
        mall().findViewById(R.id.stv_cart_num).performClick();
        cart = next(MallCartListActivity.class);
        see(cart, "节拍器 机械款");
        assertNull(findText(root(cart), "雅马哈 入门电子琴"));
    }

    @Test
    public void boughtGoodsWaitForPaymentUntilCancelledThenDeleted() {
        click(root(mall()), "五线谱练习本");
        MallGoodsDetailActivity detail = next(MallGoodsDetailActivity.class);
        see(detail, "纸张很好，适合孩子练习。");
        see(detail, "发货很快。"); // both its evaluations show
        detail.findViewById(R.id.mall1_bltv_buy_now).performClick();
        CreateOrderActivity confirm = next(CreateOrderActivity.class);
        see(confirm, "x1");
        see(confirm, "应付款：￥12.50");
        confirm.findViewById(R.id.cart1_bt_submit).performClick();
        // The new order's number comes from the Intent that started the pay screen, so later
        // checks find this order among the existing ones by its 订单编号 line.
        String sn = "订单编号：" + started(OrderPayActivity.class).getStringExtra("orderId");

        // The 待付款 filter lists the new order and the unpaid MO202404200004, but not
        // MO202405010001, which waits for delivery.
        MyOrderActivity orders = myOrders(R.id.tv_btn_daifukuan);
        ScreenKit.see(page(orders), sn);
        ScreenKit.see(page(orders), "订单编号：MO202404200004");
        assertNull(findText(page(orders), "订单编号：MO202405010001"));
        click(root(orders), "全部");
        click(page(orders), sn);
        OrderDetailActivity unpaid = next(OrderDetailActivity.class);
        see(unpaid, "立即付款");
        assertFalse(unpaid.findViewById(R.id.tv_order_djs).isShown()); // no deadline: no countdown row
        // Cancel and delete are buttons on the order's row in the 全部 list; each change shows up
        // later, so waitFor polls first for 已取消 and then for the row to be gone.
        clickRow(page(orders), sn, R.id.tv_order_cancel);
        waitFor(() -> findText(page(orders), "已取消") != null);
        clickRow(page(orders), sn, R.id.tv_order_del);
        waitFor(() -> findText(page(orders), sn) == null);

        // The rest of the test runs as this new account, covering the empty cart page and ordering
        // with no address.
        ScreenKit.registerStudent("13900000471", "小满"); // no address yet, an empty cart
        mall().findViewById(R.id.stv_cart_num).performClick();
        MallCartListActivity empty = next(MallCartListActivity.class);
        see(empty, "暂无数据");
        waitFor(() -> findText(root(empty), "合计") == null); // no bottom bar once the empty list arrives
        click(root(mall()), "五线谱练习本");
        next(MallGoodsDetailActivity.class).findViewById(R.id.mall1_bltv_buy_now).performClick();
        CreateOrderActivity none = next(CreateOrderActivity.class);
        see(none, "请选择收货地址");
        waitFor(() -> findText(root(none), "姓名") == null); // the address lines hide once no address arrives
        click(root(none), "请选择收货地址"); // the line opens the addresses to pick from
        // The address line starts AddressManagerActivity for a result; the same Intent builds it
        // twice, first to add an address and then, rebuilt, to list the new one for picking.
        Intent picking = started(AddressManagerActivity.class);
        Robolectric.buildActivity(AddressManagerActivity.class, picking).setup().get().findViewById(R.id.stv_add).performClick();
        AddressAddActivity add = next(AddressAddActivity.class);
        fillAddress(add, "13900000009");
        add.findViewById(R.id.btn_save).performClick();
        // Saving finishes the form only after the save is done, so the test waits for that before
        // rebuilding the list.
        waitFor(add::isFinishing);
        AddressManagerActivity pick = Robolectric.buildActivity(AddressManagerActivity.class, picking).setup().get();
        click(root(pick), "浙江省 杭州市 西湖区 文三路 1 号");
        // The picker's result code and Intent are handed to the confirm page by hand, keyed by the
        // Intent that started the picker, and the page then shows the picked address.
        shadowOf(none).receiveResult(picking, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        see(none, "浙江省 杭州市 西湖区 文三路 1 号");
        none.findViewById(R.id.cart1_bt_submit).performClick();
        assertNull(findText(root(next(OrderPayActivity.class)), "时间")); // no stray word where nothing is set
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp") // a phone's screen: the order's lines don't leave its goods list without room
    public void receivedOrderIsEvaluatedWithAPhotoShownUnderTheGoods() throws IOException {
        // Only MO202405010001 sits under 待收货; this test takes it through receipt, evaluation and
        // completion.
        MyOrderActivity orders = myOrders(R.id.tv_btn_daishouhuo);
        ScreenKit.see(page(orders), "订单编号：MO202405010001");
        assertNull(findText(page(orders), "订单编号：MO202404200004"));
        click(page(orders), "订单编号：MO202405010001");
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        see(detail, "待收货");
        see(detail, "节拍器 机械款");
        assertNull(findText(root(detail), "联系客服")); // only while it waits for delivery
        detail.findViewById(R.id.tv_order_check_logistics).performClick();
        see(next(LogisticeActivity.class), "【南京市】快件已到达 玄武营业部");
        // Confirming receipt moves the order to 待评价, both on this page and under the mine tab's
        // 待评价 filter.
        click(root(detail), "确认收货");
        toast("收货成功");
        see(detail, "待评价");
        View waiting = page(myOrders(R.id.tv_btn_daipingjia));
        ScreenKit.see(waiting, "订单编号：MO202405010001");
        assertNull(findText(waiting, "订单编号：MO202404200004"));
        click(root(detail), "评价");
        EvaluateActivity evaluate = next(EvaluateActivity.class);
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("节奏很准，孩子很喜欢。");
        RecyclerView photos = evaluate.findViewById(R.id.rv_photo);
        // The photo grid fills after layout, so the test waits for its first cell, whose iv_pic
        // opens the picker.
        waitFor(() -> photos.getChildCount() > 0);
        photos.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        pickPhoto();
        ScreenKit.settle(1000); // the pick rebinds the row into another holder, which shows the comment too
        RecyclerView goodsRows = evaluate.findViewById(R.id.rlv_content);
        // The text typed before the pick must still be in the goods row's et_content at adapter
        // position 0 after the row is rebound.
        assertEquals("节奏很准，孩子很喜欢。", ((EditText) goodsRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_content)).getText().toString());
        click(root(evaluate), "提交");
        said("评价成功！");

        click(root(mall()), "节拍器 机械款");
        MallGoodsDetailActivity goods = next(MallGoodsDetailActivity.class);
        see(goods, "评价(1)");
        see(goods, "李晓雯");
        View row = findText(root(goods), "节奏很准，孩子很喜欢。");
        // Climbs from the comment's text view through its parents to the first one that contains
        // rv_photo, which is that evaluation's own photo list.
        while (row.findViewById(R.id.rv_photo) == null) {
            row = (View) row.getParent();
        }
        RecyclerView shown = row.findViewById(R.id.rv_photo);
        // Exactly one photo: the one picked for this evaluation.
        waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1);
        goods.findViewById(R.id.tv_more_evaluate).performClick();
        see(next(GoodsEvaluateListActivity.class), "节奏很准，孩子很喜欢。");
        rename("晓雯"); // her evaluations show the name she has now
        click(root(mall()), "节拍器 机械款");
        next(MallGoodsDetailActivity.class).findViewById(R.id.tv_more_evaluate).performClick();
        see(next(GoodsEvaluateListActivity.class), "晓雯");

        View all = page(myOrders(R.id.tv_btn_quanbu));
        ScreenKit.see(all, "订单编号：MO202405010001");
        click(all, "订单编号：MO202405010001");
        // After evaluation the order reads 订单完成 when opened from the 全部 list.
        see(next(OrderDetailActivity.class), "订单完成");
        // after-sales is the H5 page of the 退款 entry
        mineTab().findViewById(R.id.tv_btn_tuikuan).performClick();
        // Only the web view's url extra is checked, against HtmlUrlConstants.AFTER_ORDER_HOME.
        assertEquals(HtmlUrlConstants.AFTER_ORDER_HOME, started(NormalWebViewActivity.class).getStringExtra("url"));
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void photosPickedForOneGoodAreNotTheOtherGoodsPhotos() throws IOException {
        // the picker ignores a tap within 600 ms of its last one (a static time that outlives a test)
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // start takes the goods as a JSON array and the order number; two goods give two rows,
        // each with its own photo picker.
        EvaluateActivity.start(ScreenKit.opener(), "[{\"id\":1,\"goods_id\":3,\"goods_name\":\"节拍器 机械款\"},"
                + "{\"id\":2,\"goods_id\":2,\"goods_name\":\"五线谱练习本\"}]", "MO202405010001");
        RecyclerView goodsRows = next(EvaluateActivity.class).findViewById(R.id.rlv_content);
        waitFor(() -> goodsRows.getChildCount() == 2);
        // Idling a second of main-looper time before each picker tap moves past the 600 ms tap
        // guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        goodsRows.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        pickPhoto();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Fetched through its adapter position so the tap reaches the second good's holder.
        goodsRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_pic).performClick();
        // the second good's picker starts with its own (no) photos, not the first good's
        assertTrue(SelectorProviders.getInstance().getSelectorConfig().getSelectedResult().isEmpty());
    }

    @Test
    public void addedAddressIsListedWhole() {
        mineTab().findViewById(R.id.llyt_btn_address).performClick();
        AddressManagerActivity list = next(AddressManagerActivity.class);
        see(list, "江苏省 南京市 玄武区 中山路 18 号");
        // the default address's form shows it chosen as the default
        clickRow(root(list), "江苏省 南京市 玄武区 中山路 18 号", R.id.tv_address_edit);
        AddressAddActivity edit = next(AddressAddActivity.class);
        see(edit, "中山路 18 号");
        assertTrue(((CompoundButton) edit.findViewById(R.id.switch_default)).isChecked());
        list.findViewById(R.id.stv_add).performClick();
        AddressAddActivity left = next(AddressAddActivity.class);
        left.findViewById(R.id.iv_back).performClick(); // the title bar's arrow leaves the form
        // Finishing is checked at once, since the back arrow needs no save.
        assertTrue(left.isFinishing());
        list.findViewById(R.id.stv_add).performClick();
        AddressAddActivity add = next(AddressAddActivity.class);
        // A three-digit phone is refused with 手机号格式错误 and the form stays open; a valid number
        // typed into the same form then saves and closes it.
        fillAddress(add, "123");
        add.findViewById(R.id.btn_save).performClick();
        said("手机号格式错误");
        type(add, R.id.edt_user_phone, "13900000009");
        add.findViewById(R.id.btn_save).performClick();
        waitFor(add::isFinishing);
        mineTab().findViewById(R.id.llyt_btn_address).performClick();
        AddressManagerActivity shown = next(AddressManagerActivity.class);
        see(shown, "浙江省 杭州市 西湖区 文三路 1 号");
        // Making the new address the default should turn the old one's default label back to 设为默认,
        // so only one address holds the default.
        clickRow(root(shown), "浙江省 杭州市 西湖区 文三路 1 号", R.id.tv_address_default);
        // one default address: the earlier one gives way
        waitFor(() -> findText(inRow(root(shown), "江苏省 南京市 玄武区 中山路 18 号", R.id.tv_address_default), "设为默认") != null);
    }

    @Test
    public void tappingAnAddressInTheManagedListKeepsTheListOpen() {
        mineTab().findViewById(R.id.llyt_btn_address).performClick();
        AddressManagerActivity list = next(AddressManagerActivity.class);
        see(list, "江苏省 南京市 玄武区 中山路 18 号");
        click(root(list), "江苏省 南京市 玄武区 中山路 18 号");
        // Opened from the mine tab the list is not picking an address, so a tap must not finish
        // it, unlike the pick flow in the unpaid-order test, where a tap hands the address back.
        assertFalse(list.isFinishing());
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void browseBySearchAndCategory() {
        MallHomeActivity home = mall();
        see(home, "320付款");
        // the mall's service entry gives its WeChat id
        home.findViewById(R.id.iv_kefu).performClick();
        dialogWith("微信号:musicpalace_kf02");
        EditText search = home.findViewById(R.id.et_search);
        search.setText("节拍器");
        // Sending IME_ACTION_SEARCH to the field runs the search as the keyboard's search key
        // would, opening GoodsListActivity with only the goods that match 节拍器.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GoodsListActivity found = next(GoodsListActivity.class);
        see(found, "节拍器 机械款");
        assertNull(findText(root(found), "五线谱练习本"));
        home.findViewById(R.id.iv_shop_sj).performClick();
        GoodsCateListActivity category = next(GoodsCateListActivity.class);
        click(root(category), "五线谱练习本");

        // on a phone the goods page shows its tabs above the content, and a tab scrolls the content to its part
        MallGoodsDetailActivity goods = next(MallGoodsDetailActivity.class);
        see(goods, "发货很快。");
        View tabs = goods.findViewById(R.id.mall1_rlv_goods_detail_tab);
        // A non-zero tab height and visible rects for the 详情 tab and the buy-now button show that
        // the tab strip and the bottom bar both fit the phone screen.
        assertTrue(tabs.getHeight() > 0);
        assertTrue(findText(tabs, "详情").getGlobalVisibleRect(new Rect()));
        assertTrue(goods.findViewById(R.id.mall1_bltv_buy_now).getGlobalVisibleRect(new Rect()));
        click(tabs, "评论");
        // the scroll runs on the screen's frames: a second of them drawn
        Canvas frame = new Canvas(Bitmap.createBitmap(393, 851, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            root(goods).draw(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // Any positive scroll shows the 评论 tab moved the content toward its part.
        assertTrue(goods.findViewById(R.id.nsv).getScrollY() > 0);
    }

    /** Fills the new-address form: 张小明 at 浙江省 杭州市 西湖区 文三路 1 号, with the phone given. */
    private static void fillAddress(AddressAddActivity add, String phone) {
        type(add, R.id.edt_user_name, "张小明");
        type(add, R.id.edt_user_phone, phone);
        type(add, R.id.edt_address_detail, "文三路 1 号");
        // The region picker asks three levels in order, province, city and district; each level's
        // dialog is found by the region's text and answered with it.
        touch(add.findViewById(R.id.edt_user_address)); // a finger on it opens the region picker, not the keyboard
        for (String region : new String[]{"浙江省", "杭州市", "西湖区"}) {
            answer(dialogWith(region), null, region);
        }
    }

    /** The mall, as the home tab's grid opens it. */
    private static MallHomeActivity mall() {
        // The mall is reached through MainActivity's home grid each time, so each call gives a
        // fresh mall home with the current cart badge.
        MainActivity main = open(MainActivity.class);
        see(main, "商城");
        click(root(main), "商城");
        return next(MallHomeActivity.class);
    }

    /** My orders, as the mine tab's entry opens them. */
    private static MyOrderActivity myOrders(int entry) {
        // The entry id chooses the filter the order list opens on, such as R.id.tv_btn_daifukuan
        // for 待付款.
        mineTab().findViewById(entry).performClick();
        return next(MyOrderActivity.class);
    }

    /** Answers the open picture picker with a new picture. */
    private static void pickPhoto() throws IOException {
        // The picker's result listener is set once the picker opens, so the test polls for it and
        // then calls it directly with a list holding one LocalMedia.
        waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        // A new temporary directory per call keeps each pick's file apart from earlier tests'
        // files.
        File photo = new File(Files.createTempDirectory("pick").toFile(), "metronome.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Path and real path point at the same file, with the image/png type set on the media.
        media.setRealPath(photo.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }
}
