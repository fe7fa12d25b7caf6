/*
 * Mutable page of school rows: data holds the rows, each with two ids, name, address, logo
 * address, a click count and name-only labels. Getters and setters store and return values
 * unchanged.
 */
package com.ixvera.musicpalace.bean.temp;

import java.util.List;

/**
 * 院校列表的一页。
 */
public class AspirationSchoolListItem {
    /**
     * Null until set, so readers should check for an unset page as well as an empty one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一所院校。
     */
    public static class DataBean {
        private int id;
        /**
         * A second int id kept alongside id; the two are set separately and nothing here keeps
         * them in step.
         */
        private int schools_id;
        private String name;
        private String address;
        private String logo_url;
        /**
         * Plain int count that no method here increments.
         */
        private int click_num;
        private List<SchoolsLabelsBean> schools_labels;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSchools_id() {
            return schools_id;
        }

        public void setSchools_id(int schools_id) {
            this.schools_id = schools_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public int getClick_num() {
            return click_num;
        }

        public void setClick_num(int click_num) {
            this.click_num = click_num;
        }

        public List<SchoolsLabelsBean> getSchools_labels() {
            return schools_labels;
        }

        public void setSchools_labels(List<SchoolsLabelsBean> schools_labels) {
            this.schools_labels = schools_labels;
        }

        /**
         * 院校标签。
         */
        public static class SchoolsLabelsBean {
            /**
             * This label has only a name, unlike the detail record's label class of the same
             * simple name, which also has an image address; they are separate types.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
