package com.ixvera.musicpalace.mall;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.next;

import android.content.Intent;

import com.ixvera.musicpalace.home.ScreenKit;
import com.ixvera.musicpalace.mine.MineKit;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.ui.AddressAddActivity;
import com.ixvera.musicpalace.ui.AddressManagerActivity;
import com.ixvera.musicpalace.ui.MyOrderActivity;
import com.ixvera.musicpalace.ui.CreateOrderActivity;
import com.ixvera.musicpalace.ui.GoodsCateListActivity;
import com.ixvera.musicpalace.ui.GoodsEvaluateListActivity;
import com.ixvera.musicpalace.ui.GoodsListActivity;
import com.ixvera.musicpalace.ui.OrderPayActivity;
import com.ixvera.musicpalace.ui.LogisticeActivity;
import com.ixvera.musicpalace.ui.MallCartListActivity;
import com.ixvera.musicpalace.ui.MallGoodsDetailActivity;
import com.ixvera.musicpalace.ui.MallHomeActivity;
import com.ixvera.musicpalace.ui.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Mall jobs: home, goods detail, cart, order detail with logistics, addresses. */
@Config(qualifiers = "w411dp-h1600dp")
public class MallTest extends MineKit {

    @Before
    public void student() {
        signIn("10001", 2, 1);
    }

    @Test
    public void homeListsGoodsAndOpensDetail() {
        MallHomeActivity home = open(MallHomeActivity.class);
        see(home, "五线谱练习本");
        see(home, "320付款");
        see(home, "2");
        click(root(home), "五线谱练习本");
        MallGoodsDetailActivity detail = next(MallGoodsDetailActivity.class);
        see(detail, "纸张很好，适合孩子练习。");
        see(detail, "评价(1)");
        detail.findViewById(R.id.mall1_bltv_add_cart).performClick();
        toast("加入购物车成功");
    }

    @Test
    public void buyNowConfirmsOrderAndOpensPay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallGoodsDetailActivity.class).putExtra("goodsId", 2);
        MallGoodsDetailActivity detail = open(intent);
        see(detail, "五线谱练习本");
        detail.findViewById(R.id.mall1_bltv_buy_now).performClick();
        CreateOrderActivity confirm = next(CreateOrderActivity.class);
        see(confirm, "江苏省 南京市 玄武区 中山路 18 号 ");
        confirm.findViewById(R.id.cart1_bt_submit).performClick();
        com.ixvera.musicpalace.home.ScreenKit.waitFor(() -> confirm.isFinishing());
        OrderPayActivity pay = next(OrderPayActivity.class);
        see(pay, "￥12.50");
        see(pay, "钱包");
    }

    @Test
    public void cartShowsLines() {
        MallCartListActivity cart = open(MallCartListActivity.class);
        see(cart, "五线谱练习本");
        see(cart, "节拍器 机械款");
    }

    @Test
    public void orderDetailAndLogistics() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_sn", "MO202405010001");
        OrderDetailActivity detail = open(intent);
        see(detail, "待收货");
        see(detail, "收货人：李晓雯");
        Intent logistics = new Intent(RuntimeEnvironment.getApplication(), LogisticeActivity.class).putExtra("order_sn", "MO202405010001");
        see(open(logistics), "【南京市】快件已到达 玄武营业部");
    }

    @Test
    public void addressesListAndSetDefault() {
        AddressManagerActivity screen = open(AddressManagerActivity.class);
        see(screen, "江苏省 南京市 玄武区 中山路 18 号");
        see(screen, "默认地址");
        click(root(screen), "设为默认");
        ScreenKit.settle(600);
        see(screen, "上海市 上海市 黄浦区 南京东路 1 号");
    }

    @Test
    public void myOrdersListsMallOrders() {
        android.app.Activity host = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MyOrderActivity.startWithData(host, 0);
        MyOrderActivity orders = next(MyOrderActivity.class);
        see(orders, "订单编号：MO202405010001");
        see(orders, "订单编号：MO202404200004");
        click(root(orders), "确认收货");
        toast("收货成功");
    }

    @Test
    public void editAddressSavesAndListShowsIt() {
        AddressManagerActivity list = open(AddressManagerActivity.class);
        see(list, "上海市 上海市 黄浦区 南京东路 1 号");
        AddressAddActivity.startWithAction(list, AddressAddActivity.ACTION_EDIT, 2);
        AddressAddActivity edit = next(AddressAddActivity.class);
        com.ixvera.musicpalace.home.ScreenKit.waitFor(() -> "南京东路 1 号".contentEquals(((android.widget.TextView) edit.findViewById(R.id.edt_address_detail)).getText()));
        type(edit, R.id.edt_user_name, "张小明");
        type(edit, R.id.edt_user_phone, "123");
        edit.findViewById(R.id.btn_save).performClick();
        said("手机号格式错误");
        type(edit, R.id.edt_user_phone, "13900000009");
        edit.findViewById(R.id.btn_save).performClick();
        com.ixvera.musicpalace.home.ScreenKit.waitFor(edit::isFinishing);
        AddressManagerActivity again = open(AddressManagerActivity.class);
        see(again, "张小明");
        see(again, "13900000009");
    }

    @Test
    public void browseBySearchAndCategory() {
        MallHomeActivity home = open(MallHomeActivity.class);
        see(home, "五线谱练习本");
        GoodsListActivity.start(home, "节拍器");
        GoodsListActivity found = next(GoodsListActivity.class);
        see(found, "节拍器 机械款");
        org.junit.Assert.assertNull(com.ixvera.musicpalace.home.ScreenKit.findText(root(found), "五线谱练习本"));
        home.findViewById(R.id.iv_shop_sj).performClick();
        see(next(GoodsCateListActivity.class), "五线谱练习本");
    }

    @Test
    public void evaluationsOfGoods() {
        MallGoodsDetailActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), MallGoodsDetailActivity.class).putExtra("goodsId", 2));
        see(detail, "评价(1)");
        detail.findViewById(R.id.tv_more_evaluate).performClick();
        GoodsEvaluateListActivity list = next(GoodsEvaluateListActivity.class);
        see(list, "发货很快。");
        see(list, "李晓雯");
    }
}
