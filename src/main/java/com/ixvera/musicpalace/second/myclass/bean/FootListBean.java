/*
 * Three nested holders: a group with a title, an expand flag and a list of LishiBean, where each
 * LishiBean wraps one DocumentBean.
 */
package com.ixvera.musicpalace.second.myclass.bean;

import java.util.List;

/**
 * 足迹（浏览历史）的一组：标题与其中各条。
 */
public class FootListBean {
    private String title;
    /**
     * show is the only writable field in all three classes, changed through setShow; every data
     * field has a getter only.
     */
    private boolean show;
    /**
     * getLishi returns this list itself rather than a copy, so changes made through it affect this
     * group.
     */
    private List<LishiBean> lishi;

    public String getTitle() {
        return title;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public List<LishiBean> getLishi() {
        return lishi;
    }

    /**
     * One visit record: did, an int type, the creation time as text, and the visited document.
     */
    public static class LishiBean {
        private int did;
        private int type;
        private String create_time;
        private DocumentBean document;

        public int getDid() {
            return did;
        }

        public int getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public DocumentBean getDocument() {
            return document;
        }

        /**
         * The visited content: cid, title, thumbnail address and click as an int count.
         */
        public static class DocumentBean {
            private int cid;
            private String title;
            private String thumb;
            private int click;

            public int getCid() {
                return cid;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public int getClick() {
                return click;
            }
        }
    }
}
