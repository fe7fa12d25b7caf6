package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * A theory category with its entries (data), as the theory home and the random-test screen list
 * them.
 */
public class TestListBean {

    private int id;
    private String title;
    private int pid;
    private String link;
    private String thumb;
    private List<DataBean> data;

    public TestListBean(int id, String title, int pid, String link, String thumb, List<DataBean> data) {
        this.id = id;
        this.title = title;
        this.pid = pid;
        this.link = link;
        this.thumb = thumb;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry of a category; select marks it chosen on the random-test screen.
     */
    public static class DataBean {
        private int id;
        private int pid;
        private String title;
        private boolean select;

        public DataBean(int id, int pid, String title) {
            this.id = id;
            this.pid = pid;
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
