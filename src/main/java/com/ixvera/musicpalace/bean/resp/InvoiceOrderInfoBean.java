package com.ixvera.musicpalace.bean.resp;

import com.ixvera.musicpalace.bean.goods.OrderGoodsBean;
import com.ixvera.musicpalace.bean.goods.OrderListBean;

import java.util.List;

/**
 * One invoice application for an order. status "finish" means the invoice is issued and the
 * download links are filled; type is "person" or "company". The order's order_type is 5 for a VIP
 * order (vip_info set) and 1 for a mall order (order_goods set).
 */
public class InvoiceOrderInfoBean {
    private int id;
    private String status;
    private String type;
    private String name;
    private String tax_no;
    private String amount;
    private String invoice_amount;
    private String create_time;
    private String download_pdf_url;
    private String download_image_url;
    private OrderBean order;
    private OrderListBean.VipInfoBean vip_info;
    private List<OrderGoodsBean> order_goods;

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTax_no() {
        return tax_no;
    }

    public String getAmount() {
        return amount;
    }

    public String getInvoice_amount() {
        return invoice_amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDownload_pdf_url() {
        return download_pdf_url;
    }

    public String getDownload_image_url() {
        return download_image_url;
    }

    public OrderBean getOrder() {
        return order;
    }

    public OrderListBean.VipInfoBean getVip_info() {
        return vip_info;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public static class OrderBean {
        private int order_type;
        private String sn;

        public int getOrder_type() {
            return order_type;
        }

        public String getSn() {
            return sn;
        }
    }
}
