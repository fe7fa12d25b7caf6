/*
 * Holds a list of per-date rows. Each row is a nested DataBean that pairs a create_time string
 * with ten int counters. Every field is read-only through its getter.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * 班级动态/作业按日期分组，每组各分类的完成人数。
 */
public class ClassDynamicCateBean {
    /**
     * The list stays null unless it is filled from outside; the class never defaults it to empty.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One row per date. The counters are independent ints, and nothing here sums them or ties them
     * together.
     */
    public static class DataBean {
        private String create_time;
        private int yl_count;
        private int sc_count;
        private int tx_count;
        private int zntx_count;
        private int sy_count;
        private int qy_count;
        private int qt_count;
        /**
         * sp and tp lack the _count suffix of the fields above, but they are stored and read the
         * same way.
         */
        private int sp;
        private int tp;

        public String getCreate_time() {
            return create_time;
        }

        public int getYl_count() {
            return yl_count;
        }

        public int getSc_count() {
            return sc_count;
        }

        public int getTx_count() {
            return tx_count;
        }

        public int getZntx_count() {
            return zntx_count;
        }

        public int getSy_count() {
            return sy_count;
        }

        public int getQy_count() {
            return qy_count;
        }

        public int getQt_count() {
            return qt_count;
        }

        public int getSp() {
            return sp;
        }

        public int getTp() {
            return tp;
        }
    }
}
