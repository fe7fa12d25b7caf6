package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * The sing jobs of one day: the day, its creation time in seconds and the logs (recordings).
 */
public class SingJobBean {

    private String day;
    private long create_time;
    private List<LogsBean> logs;

    public String getDay() {
        return day;
    }

    public long getCreate_time() {
        return create_time;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public static class LogsBean {
        private int id;
        private String sort;
        private String title;
        /** seconds */
        private long duration;
        /** chosen for sharing; local only */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public long getDuration() {
            return duration;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
