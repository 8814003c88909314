/*
 * Models three nested levels: an outer list of DataBean entries, each with a name and a list of
 * ClassBean entries, each of which carries a list of AllTeacherBean entries. Every level has its
 * own click flag, and no accessor keeps them in step, so changing one level's flag leaves parent
 * and child flags as they were. ClassBean and AllTeacherBean implement Serializable, while the
 * outer DataBean does not.
 */
package com.lanmevik.yusj.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GetClass {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * Gson binds the JSON key "class" to this field, because class is a reserved word in Java
         * and cannot name a field.
         */
        @SerializedName("class")
        private List<ClassBean> classX;
        /**
         * Primitive boolean, so it is false when never set or when absent from the input.
         */
        private boolean click;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ClassBean> getClassX() {
            return classX;
        }

        public void setClassX(List<ClassBean> classX) {
            this.classX = classX;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        /**
         * Serializable, so a ClassBean can pass whole through Java serialization; the elements of
         * its all_teacher list are Serializable too, though the list itself serializes only if its
         * runtime implementation does.
         */
        public static class ClassBean implements Serializable {

            private String id;
            private String name;
            private String nannum;
            /**
             * nannum and nvnum are kept as String, not numbers, so any arithmetic on them needs
             * parsing by the caller first.
             */
            private String nvnum;
            private String teacher;
            /**
             * Both teacher, a single String, and all_teacher, a list, are stored, and nothing here
             * keeps them consistent with each other.
             */
            private List<AllTeacherBean> all_teacher;
            private boolean click;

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

            public String getNannum() {
                return nannum;
            }

            public void setNannum(String nannum) {
                this.nannum = nannum;
            }

            public String getNvnum() {
                return nvnum;
            }

            public void setNvnum(String nvnum) {
                this.nvnum = nvnum;
            }

            public String getTeacher() {
                return teacher;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public List<AllTeacherBean> getAll_teacher() {
                return all_teacher;
            }

            public void setAll_teacher(List<AllTeacherBean> all_teacher) {
                this.all_teacher = all_teacher;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }

            public static class AllTeacherBean implements Serializable {

                private String id;
                private String teacher_name;
                private String station;
                private boolean click;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTeacher_name() {
                    return teacher_name;
                }

                public void setTeacher_name(String teacher_name) {
                    this.teacher_name = teacher_name;
                }

                public String getStation() {
                    return station;
                }

                public void setStation(String station) {
                    this.station = station;
                }

                public boolean isClick() {
                    return click;
                }

                public void setClick(boolean click) {
                    this.click = click;
                }
            }
        }
    }
}
