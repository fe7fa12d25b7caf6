/*
 * Mutable record of one school's detail, built from nested beans: a list of major groups, each
 * with yearly admission rows and its majors, plus enrollment notices and labels. Every getter and
 * setter stores and returns its value unchanged with no checks, and list fields stay null until
 * set. Only the major-group classes implement Serializable, so a MajorsBean with its rows can be
 * serialized on its own, while this enclosing record cannot.
 */
package com.ixvera.musicpalace.bean.temp;

import java.io.Serializable;
import java.util.List;

/**
 * 院校详情：简介、招生电话、专业及历年录取数据、招生简章、标签。
 */
public class AspirationSchoolDescItem {
    /**
     * The id is a String here, while the school list row keeps its ids as int, so moving between
     * them needs a conversion; for example String.valueOf(12) gives "12".
     */
    private String id;
    private String name;
    private String address;
    private String logo_url;
    private String intro;
    private String admission_principles;
    /**
     * Kept as a String, so leading zeros and separators in the number survive untouched.
     */
    private String enrollment_phone;
    /**
     * Plain int, stored as set with no range check.
     */
    private int batch;
    /**
     * is_collect is an int, not a boolean, and this class gives its values no meaning, so any test
     * of it lies with the caller.
     */
    private int is_collect;
    /**
     * This count is independent of is_collect: the setter of one never updates the other.
     */
    private int collect_num;
    /**
     * Holds plain strings, so each entry is whatever text was set, with no check on its form.
     */
    private List<String> covers;
    private List<MajorsBean> majors;
    private List<EnrollmentRegulationsBean> enrollment_regulations;
    /**
     * Labels come back in the order they were set, and the list is null until set.
     */
    private List<SchoolsLabelsBean> schools_labels;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAdmission_principles() {
        return admission_principles;
    }

    public void setAdmission_principles(String admission_principles) {
        this.admission_principles = admission_principles;
    }

    public String getEnrollment_phone() {
        return enrollment_phone;
    }

    public void setEnrollment_phone(String enrollment_phone) {
        this.enrollment_phone = enrollment_phone;
    }

    public int getBatch() {
        return batch;
    }

    public void setBatch(int batch) {
        this.batch = batch;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public List<String> getCovers() {
        return covers;
    }

    public void setCovers(List<String> covers) {
        this.covers = covers;
    }

    public List<MajorsBean> getMajors() {
        return majors;
    }

    public void setMajors(List<MajorsBean> majors) {
        this.majors = majors;
    }

    public List<EnrollmentRegulationsBean> getEnrollment_regulations() {
        return enrollment_regulations;
    }

    public void setEnrollment_regulations(List<EnrollmentRegulationsBean> enrollment_regulations) {
        this.enrollment_regulations = enrollment_regulations;
    }

    public List<SchoolsLabelsBean> getSchools_labels() {
        return schools_labels;
    }

    public void setSchools_labels(List<SchoolsLabelsBean> schools_labels) {
        this.schools_labels = schools_labels;
    }

    /**
     * 一个专业组。
     */
    public static class MajorsBean implements Serializable {
        /**
         * Serializable together with its two nested row types; Java serialization of an instance
         * also needs the List objects placed in concerned_data and major_data to be serializable,
         * which depends on what the setters were given.
         */
        private String id;
        private String major_name;
        private String group_school_name;
        private String tip;
        /**
         * Six int flags start here, each stored as set with no range check; they are independent,
         * so any combination of values can be held at once.
         */
        private int is_education;
        private int is_performance;
        private int is_history;
        private int is_instrumental;
        private int is_physics;
        private int is_vocal;
        /**
         * Yearly admission rows for this group, kept in the order they were set; nothing here
         * sorts them by year.
         */
        private List<ConcernedDataBean> concerned_data;
        /**
         * Majors within this group, each holding code, name, educational_system and tuition as
         * strings.
         */
        private List<MajorDataBean> major_data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMajor_name() {
            return major_name;
        }

        public void setMajor_name(String major_name) {
            this.major_name = major_name;
        }

        public String getGroup_school_name() {
            return group_school_name;
        }

        public void setGroup_school_name(String group_school_name) {
            this.group_school_name = group_school_name;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public int getIs_education() {
            return is_education;
        }

        public void setIs_education(int is_education) {
            this.is_education = is_education;
        }

        public int getIs_performance() {
            return is_performance;
        }

        public void setIs_performance(int is_performance) {
            this.is_performance = is_performance;
        }

        public int getIs_history() {
            return is_history;
        }

        public void setIs_history(int is_history) {
            this.is_history = is_history;
        }

        public int getIs_instrumental() {
            return is_instrumental;
        }

        public void setIs_instrumental(int is_instrumental) {
            this.is_instrumental = is_instrumental;
        }

        public int getIs_physics() {
            return is_physics;
        }

        public void setIs_physics(int is_physics) {
            this.is_physics = is_physics;
        }

        public int getIs_vocal() {
            return is_vocal;
        }

        public void setIs_vocal(int is_vocal) {
            this.is_vocal = is_vocal;
        }

        public List<ConcernedDataBean> getConcerned_data() {
            return concerned_data;
        }

        public void setConcerned_data(List<ConcernedDataBean> concerned_data) {
            this.concerned_data = concerned_data;
        }

        public List<MajorDataBean> getMajor_data() {
            return major_data;
        }

        public void setMajor_data(List<MajorDataBean> major_data) {
            this.major_data = major_data;
        }

        /**
         * 某年的录取数据。
         */
        public static class ConcernedDataBean implements Serializable {
            /**
             * All four values are Strings, so a score, count or rank must be parsed before any
             * arithmetic; for example Integer.parseInt("560") gives 560, while a non-numeric or
             * empty value throws NumberFormatException.
             */
            private String year;
            private String min_score;
            private String planned_num;
            private String ranking;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getMin_score() {
                return min_score;
            }

            public void setMin_score(String min_score) {
                this.min_score = min_score;
            }

            public String getPlanned_num() {
                return planned_num;
            }

            public void setPlanned_num(String planned_num) {
                this.planned_num = planned_num;
            }

            public String getRanking() {
                return ranking;
            }

            public void setRanking(String ranking) {
                this.ranking = ranking;
            }
        }

        /**
         * 专业：代码、名称、学制、学费。
         */
        public static class MajorDataBean implements Serializable {
            /**
             * Code and tuition are text, so leading zeros or currency marks are kept exactly as
             * set.
             */
            private String code;
            private String name;
            private String educational_system;
            private String tuition;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEducational_system() {
                return educational_system;
            }

            public void setEducational_system(String educational_system) {
                this.educational_system = educational_system;
            }

            public String getTuition() {
                return tuition;
            }

            public void setTuition(String tuition) {
                this.tuition = tuition;
            }
        }
    }

    /**
     * 招生简章。
     */
    public static class EnrollmentRegulationsBean {
        /**
         * Unlike the major-group classes this one is not Serializable, so it cannot go through
         * Java serialization as it stands.
         */
        private String id;
        private String title;
        /**
         * Content is a single String; nothing here limits its length or reads any markup within
         * it.
         */
        private String content;
        /**
         * Release time stays a raw string with no parsing, so string order and time order can
         * differ.
         */
        private String release_time;
        private String thumb_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRelease_time() {
            return release_time;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }
    }

    /**
     * 院校标签。
     */
    public static class SchoolsLabelsBean {
        /**
         * This label has a name and an image address, while the list row's label class of the same
         * simple name holds only a name; the two are distinct types and cannot be assigned to each
         * other.
         */
        private String name;
        private String image_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
