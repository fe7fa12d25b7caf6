/*
 * Shows the shopping cart screen: the presenter loads the cart into a list adapter, and each row's
 * select flag and quantity drive the bottom bar. updateSelectUI rebuilds the derived state: the
 * all-selected flag, the total price and the comma-joined cart id string. The checkout and delete
 * buttons both read that id string. Quantity changes are held as a pending position and number
 * until the presenter confirms them. The title's right-hand text switches between a checkout mode
 * and an edit mode that shows a delete button instead.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.ArithUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.CartGoodsListAdapter;
import com.ixvera.musicpalace.bean.goods.CartListBean;
import com.ixvera.musicpalace.databinding.ActivityShoppingCartBinding;
import com.ixvera.musicpalace.presenter.MallCartListPresenter;
import com.blankj.utilcode.util.SpanUtils;

public class MallCartListActivity extends BaseActivity<ActivityShoppingCartBinding> implements MallCartListPresenter.MallCartListView, View.OnClickListener {


    private MallCartListPresenter cartListPresenter;

    CartGoodsListAdapter cartGoodsListAdapter;

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, MallCartListActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void initData() {
        // The right title starts as the edit label, and onClick compares its text against that
        // same literal, so the text itself is the mode state.
        mBinding.titleBar.tvTitle.setText("购物车");
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        mBinding.titleBar.rightTitle.setText("编辑");
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
        cartListPresenter = new MallCartListPresenter(this, this);
        cartListPresenter.getCartList(mBinding.cart1SrlLayout);

        cartGoodsListAdapter = new CartGoodsListAdapter();
        mBinding.cart1RlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.cart1RlvContent.setAdapter(cartGoodsListAdapter);

        cartGoodsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cart1_goods_select_ll://勾选事件
                    // Flipping a row's flag goes through updateSelectUI so that the total, the id
                    // string and the all-select icon match before the rows are redrawn.
                    boolean bo = cartGoodsListAdapter.getItem(position).isSelect();
                    cartGoodsListAdapter.getItem(position).setSelect(!bo);
                    updateSelectUI();

                    cartGoodsListAdapter.notifyDataSetChanged();
                    break;
                case R.id.tv_add://添加
                    // The new quantity is not written to the row here; the position and target are
                    // kept and applied only in editCartSuccess. For example, a row at 2 sends 3
                    // and keeps showing 2 until the edit succeeds.
                    int num = cartGoodsListAdapter.getItem(position).getGoods_number() + 1;
                    posGoodsSelect = position;
                    numSelect = num;
                    cartListPresenter.editCart(num, cartGoodsListAdapter.getItem(position).getId(), cartGoodsListAdapter.getItem(position).getGoods_id());
                    break;
                case R.id.tv_reduce://减少
                    int num2 = cartGoodsListAdapter.getItem(position).getGoods_number();
                    // A quantity of 1 returns without a request, so a row cannot be reduced to
                    // zero; removing it goes through the delete button.
                    if (num2 <= 1) return;
                    num2--;
                    posGoodsSelect = position;
                    numSelect = num2;
                    cartListPresenter.editCart(num2, cartGoodsListAdapter.getItem(position).getId(), cartGoodsListAdapter.getItem(position).getGoods_id());
                    break;
            }
        });
    }

    private void initClick() {
        mBinding.cart1LlSelectAllSettlement.setOnClickListener(this);
        mBinding.cart1BtSettlement.setOnClickListener(this);
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.titleBar.rightTitle.setOnClickListener(this);

        mBinding.stvDel.setOnClickListener(this);
//刷新
        mBinding.cart1SrlLayout.setOnRefreshListener(refreshLayout -> {

            cartListPresenter.getCartList(mBinding.cart1SrlLayout);
        });

    }

    /**
     * 获取 购物车 成功回调
     */
    @Override
    public void getCartListSuccess(CartListBean model) {
        // A null or empty result hides the edit toggle and the bottom bar and shows the no-data
        // view instead of the list.
        if (model == null || model.getList() == null || model.getList().isEmpty()) {
            mBinding.titleBar.rightTitle.setVisibility(View.GONE);
            mBinding.layoutNoData.viewNoData.setVisibility(View.VISIBLE);
            mBinding.cart1RlvContent.setVisibility(View.GONE);
            mBinding.cvLayout.setVisibility(View.GONE);
        } else {
            mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
            mBinding.cvLayout.setVisibility(View.VISIBLE);
            mBinding.layoutNoData.viewNoData.setVisibility(View.GONE);
            mBinding.cart1RlvContent.setVisibility(View.VISIBLE);
            // The select flags come with the new beans, so the totals and ids are recomputed right
            // after the list is replaced.
            cartGoodsListAdapter.setNewInstance(model.getList());
            updateSelectUI();
        }
    }

    /**
     * 修改购物车  成功
     */
    @Override
    public void editCartSuccess(String info) {
        toast("编辑成功");
        // A value of -1 in either field means no quantity change is pending. Both are reset after
        // use, so a later success with nothing pending leaves the rows as they are.
        if (posGoodsSelect != -1 && numSelect != -1) {
            cartGoodsListAdapter.getData().get(posGoodsSelect).setGoods_number(numSelect);
            posGoodsSelect = -1;
            numSelect = -1;
            updateSelectUI();
            cartGoodsListAdapter.notifyDataSetChanged();
        }
    }

    //    修改商品数量时使用
    private int posGoodsSelect = -1;
    //    修改商品数量时使用
    private int numSelect = -1;

    /**
     * 已删除购物车 回调
     */
    @Override
    public void delCartSuccess(String msg) {
        // autoRefresh fires the refresh listener set in initClick, which reloads the cart from the
        // presenter.
        mBinding.cart1SrlLayout.autoRefresh();
    }

    /**
     * 创建订单  成功
     */
    @Override
    public void createOrderSuccess(String model) {
    }

    /**
     * Holds the comma-separated ids of the selected rows, rebuilt by updateSelectUI; it is empty
     * when nothing is selected.
     */
    private String cart_ids;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_back:
                finish();
                break;
            case R.id.right_title:
                // In edit mode the total becomes INVISIBLE, so it still takes its space, the
                // delete button appears and checkout is removed; the else branch restores checkout
                // mode.
                if ("编辑".equals(mBinding.titleBar.rightTitle.getText().toString())) {
                    mBinding.titleBar.rightTitle.setText("完成");
                    mBinding.llTotal.setVisibility(View.INVISIBLE);
                    mBinding.stvDel.setVisibility(View.VISIBLE);
                    mBinding.cart1BtSettlement.setVisibility(View.GONE);
                } else {
                    mBinding.titleBar.rightTitle.setText("编辑");
                    mBinding.llTotal.setVisibility(View.VISIBLE);
                    mBinding.stvDel.setVisibility(View.GONE);
                    mBinding.cart1BtSettlement.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cart1_ll_select_all_settlement://全选
                setAllSelect();
                cartGoodsListAdapter.notifyDataSetChanged();
                break;
            case R.id.cart1_bt_settlement://结算
                // Checkout and delete both act on the ids of the currently selected rows.
                if (TextUtils.isEmpty(cart_ids)) {
                    toast("请选择要结算的商品");
                    return;
                }
                CreateOrderActivity.startWithData(mActivity, cart_ids, 1);
                break;
            case R.id.stv_del:
                if (TextUtils.isEmpty(cart_ids)) {
                    toast("请选择要编辑的商品");
                    return;
                }
                cartListPresenter.delCart(cart_ids);
                break;
        }
    }

    /**
     * Both fields are derived values, overwritten on each updateSelectUI pass.
     */
    private double totalPrice = 0;
    private boolean boAllSelect = false;

    /**
     * 更新  选择状态  及 底部布局
     */
    private void updateSelectUI() {
        // The flag starts true and any unselected row clears it, so an empty list counts as all
        // selected.
        boAllSelect = true;
        totalPrice = 0;
        cart_ids = "";
        for (int i = 0; i < cartGoodsListAdapter.getData().size(); i++) {
            if (cartGoodsListAdapter.getData().get(i).isSelect()) {
                // Double.parseDouble throws NumberFormatException if shop_price is not numeric,
                // and a null price throws as well.
                double price = Double.parseDouble(cartGoodsListAdapter.getData().get(i).getShop_price());

                int num = cartGoodsListAdapter.getData().get(i).getGoods_number();

                totalPrice = ArithUtils.add1(totalPrice, ArithUtils.mul1(price, num));

                // Each selected id gets a trailing comma, which is trimmed below: ids 5 and 9 give
                // "5,9," and then "5,9".
                cart_ids += cartGoodsListAdapter.getData().get(i).getId() + ",";
            } else {
                boAllSelect = false;
            }
        }
        if (cart_ids.endsWith(",")) {
            cart_ids = cart_ids.substring(0, cart_ids.length() - 1);
        }
        if (boAllSelect) {
            mBinding.ivSelectAllSettlement.setImageResource(R.mipmap.icon_radio_select);
        } else {
            mBinding.ivSelectAllSettlement.setImageResource(R.mipmap.cart1_iv_unselect);
        }
        // With SpanUtils, setFontSize(size, true) reads the size as dp: the currency sign is drawn
        // at 10 and the amount at 15.
        SpanUtils.with(mBinding.tvTotalPrice)
                .append("￥").setFontSize(10, true)
                .append(" " + totalPrice).setFontSize(15, true)
                .create();
    }

    private void setAllSelect() {
        // The toggle starts from the last computed state. With 2 of 3 rows selected the flag is
        // false, so it becomes true and all rows are selected; with every row selected, all rows
        // are cleared.
        boAllSelect = !boAllSelect;

        for (int i = 0; i < cartGoodsListAdapter.getData().size(); i++) {
            cartGoodsListAdapter.getData().get(i).setSelect(boAllSelect);
        }
        updateSelectUI();
    }

}
