/*
 * Holds the result of one match: a match id, a school count and a list of school entries. Each
 * entry nests a school, a major group, per-year figures and a list of majors. Every class in the
 * tree implements Serializable, which Java serialization needs for each object reached from the
 * root, so the whole result can be written or passed as one object. Only accessors are defined:
 * ids, flags and scores are stored as given, and no method checks that the nested parts agree with
 * one another.
 */
package com.ixvera.musicpalace.bean.temp;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID, this class and each nested class get one computed from their members,
 * so changing any field breaks reading of copies serialized before the change.
 */
public class AspirationVolunteerResultItem implements Serializable {

    private int match_id;
    /**
     * schools_count is stored separately from the schools list and nothing keeps it equal to
     * schools.size(); when the two differ, a loop bounded by schools_count can run past the end of
     * the list, and the list itself is null until set.
     */
    private int schools_count;
    /**
     * Serialization also requires the runtime List implementation to be serializable, as ArrayList
     * is.
     */
    private List<SchoolsBean> schools;

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public int getSchools_count() {
        return schools_count;
    }

    public void setSchools_count(int schools_count) {
        this.schools_count = schools_count;
    }

    public List<SchoolsBean> getSchools() {
        return schools;
    }

    public void setSchools(List<SchoolsBean> schools) {
        this.schools = schools;
    }

    /**
     * Static nested, so an entry holds no reference to the enclosing result and can be passed on
     * by itself.
     */
    public static class SchoolsBean implements Serializable {

        /**
         * These int flags default to 0 when unset and are kept exactly as set, with no range
         * enforced.
         */
        private int is_change;
        private int is_education;
        private int is_performance;
        private int plan_type;
        private int ratio_type;
        /**
         * mine_ranking is a String while item_ranking is an int, so comparing the two needs a
         * parse of mine_ranking, which throws NumberFormatException on non-numeric text.
         */
        private String mine_ranking;
        private int item_ranking;
        /**
         * ratio is an int but probability is a String, and nothing here derives one from the
         * other.
         */
        private int ratio;
        private String probability;
        /**
         * schools_id and major_group_id are kept beside the nested school and major_group objects;
         * no code here checks that they equal school.getId() or major_group.getId().
         */
        private int schools_id;
        private int major_group_id;
        /**
         * This min_score is independent of the min_score in each ConcernedYearsBean and is not
         * computed from the yearly list.
         */
        private int min_score;
        /**
         * school and major_group are null until set, so reading fields through them without a
         * check throws NullPointerException.
         */
        private SchoolBean school;
        private MajorGroupBean major_group;
        /**
         * Both lists start null and stay null until set; the getters hand back the stored list
         * itself, so changes made through a returned list show up in this entry.
         */
        private List<ConcernedYearsBean> concerned_years;
        private List<MajorsBean> majors;

        public int getIs_change() {
            return is_change;
        }

        public void setIs_change(int is_change) {
            this.is_change = is_change;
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

        public int getPlan_type() {
            return plan_type;
        }

        public void setPlan_type(int plan_type) {
            this.plan_type = plan_type;
        }

        public int getRatio_type() {
            return ratio_type;
        }

        public void setRatio_type(int ratio_type) {
            this.ratio_type = ratio_type;
        }

        public String getMine_ranking() {
            return mine_ranking;
        }

        public void setMine_ranking(String mine_ranking) {
            this.mine_ranking = mine_ranking;
        }

        public int getItem_ranking() {
            return item_ranking;
        }

        public void setItem_ranking(int item_ranking) {
            this.item_ranking = item_ranking;
        }

        public int getRatio() {
            return ratio;
        }

        public void setRatio(int ratio) {
            this.ratio = ratio;
        }

        public String getProbability() {
            return probability;
        }

        public void setProbability(String probability) {
            this.probability = probability;
        }

        public int getSchools_id() {
            return schools_id;
        }

        public void setSchools_id(int schools_id) {
            this.schools_id = schools_id;
        }

        public int getMajor_group_id() {
            return major_group_id;
        }

        public void setMajor_group_id(int major_group_id) {
            this.major_group_id = major_group_id;
        }

        public int getMin_score() {
            return min_score;
        }

        public void setMin_score(int min_score) {
            this.min_score = min_score;
        }

        public SchoolBean getSchool() {
            return school;
        }

        public void setSchool(SchoolBean school) {
            this.school = school;
        }

        public MajorGroupBean getMajor_group() {
            return major_group;
        }

        public void setMajor_group(MajorGroupBean major_group) {
            this.major_group = major_group;
        }

        public List<ConcernedYearsBean> getConcerned_years() {
            return concerned_years;
        }

        public void setConcerned_years(List<ConcernedYearsBean> concerned_years) {
            this.concerned_years = concerned_years;
        }

        public List<MajorsBean> getMajors() {
            return majors;
        }

        public void setMajors(List<MajorsBean> majors) {
            this.majors = majors;
        }

        /**
         * Nested school record with an int logo kept beside a logo URL string.
         */
        public static class SchoolBean implements Serializable {

            private int id;
            private int logo;
            private String name;
            private String logo_url;
            /**
             * Wildcard element type: callers must cast each element, and serialization succeeds
             * only if the elements are Serializable at runtime.
             */
            private List<?> schools_labels;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLogo() {
                return logo;
            }

            public void setLogo(int logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public List<?> getSchools_labels() {
                return schools_labels;
            }

            public void setSchools_labels(List<?> schools_labels) {
                this.schools_labels = schools_labels;
            }
        }

        /**
         * Major group record; its is_education flag is a separate field from the one on
         * SchoolsBean, and the two may differ.
         */
        public static class MajorGroupBean implements Serializable {

            private int id;
            /**
             * group_code is a String, so leading zeros or letters are kept exactly as given.
             */
            private String group_code;
            private String group_school_name;
            /**
             * batch and the is_* flags are plain ints that default to 0, with no range enforced.
             */
            private int batch;
            private int is_history;
            private int is_vocal;
            private int is_education;
            private String tip;
            private String major_name;
            private int is_instrumental;
            private int is_physics;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGroup_code() {
                return group_code;
            }

            public void setGroup_code(String group_code) {
                this.group_code = group_code;
            }

            public String getGroup_school_name() {
                return group_school_name;
            }

            public void setGroup_school_name(String group_school_name) {
                this.group_school_name = group_school_name;
            }

            public int getBatch() {
                return batch;
            }

            public void setBatch(int batch) {
                this.batch = batch;
            }

            public int getIs_history() {
                return is_history;
            }

            public void setIs_history(int is_history) {
                this.is_history = is_history;
            }

            public int getIs_vocal() {
                return is_vocal;
            }

            public void setIs_vocal(int is_vocal) {
                this.is_vocal = is_vocal;
            }

            public int getIs_education() {
                return is_education;
            }

            public void setIs_education(int is_education) {
                this.is_education = is_education;
            }

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getMajor_name() {
                return major_name;
            }

            public void setMajor_name(String major_name) {
                this.major_name = major_name;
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
        }

        /**
         * Holds one year's figures for an entry.
         */
        public static class ConcernedYearsBean implements Serializable {

            /**
             * year is a String, so sorting by it is lexicographic: "2019" sorts before "2020", but
             * a value like "999" would sort after both.
             */
            private String year;
            private int min_score;
            /**
             * ranking defaults to 0, which cannot be told apart from an unset value.
             */
            private int ranking;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public int getMin_score() {
                return min_score;
            }

            public void setMin_score(int min_score) {
                this.min_score = min_score;
            }

            public int getRanking() {
                return ranking;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }
        }

        /**
         * Single major entry; its major_group_id is stored again here, and nothing checks it
         * against the enclosing entry's major_group_id.
         */
        public static class MajorsBean implements Serializable {

            private int id;
            private int major_group_id;
            private String code;
            private String name;
            /**
             * tuition is an int, so fractional amounts cannot be represented, while education and
             * educational_system are free-form Strings.
             */
            private int tuition;
            private String education;
            private String educational_system;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMajor_group_id() {
                return major_group_id;
            }

            public void setMajor_group_id(int major_group_id) {
                this.major_group_id = major_group_id;
            }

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

            public int getTuition() {
                return tuition;
            }

            public void setTuition(int tuition) {
                this.tuition = tuition;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getEducational_system() {
                return educational_system;
            }

            public void setEducational_system(String educational_system) {
                this.educational_system = educational_system;
            }
        }
    }
}
