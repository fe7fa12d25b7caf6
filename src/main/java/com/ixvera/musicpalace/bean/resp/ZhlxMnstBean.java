/*
 * Holds one page of paper entries, with the paging numbers needed to ask for the next page.
 * Entries are only read, except is_buy: its setter lets a caller mark an entry bought without
 * reloading the page.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * A page of mock papers (模拟试题) / test papers: charge type (1 VIP, 2 paid, other free), prices,
 * whether bought, and the answer url.
 */
public class ZhlxMnstBean {

    /**
     * Another page exists while current_page is less than last_page; with 2 and 3 there is one
     * more page to load.
     */
    private int current_page;
    private int last_page;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String thumb_url;
        private String answer_url;
        /**
         * An int code, so a missing value reads as 0, which falls in the "other" case of the class
         * comment.
         */
        private int charge_type;
        private int is_buy;
        /**
         * Both prices are text, so parse them before comparing or adding.
         */
        private String price;
        private String marking_price;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getAnswer_url() {
            return answer_url;
        }

        public int getCharge_type() {
            return charge_type;
        }

        public int getIs_buy() {
            return is_buy;
        }

        /**
         * Changes only this local copy; nothing here tells the server.
         */
        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public String getPrice() {
            return price;
        }

        public String getMarking_price() {
            return marking_price;
        }
    }
}
