/*
 * Describes a response envelope (code, msg, data, links) whose data part groups three objects
 * named combobox, checkbox and radiobox, each made of small key-to-string objects. The beans are
 * mapped with Gson. Fields whose JSON keys are not legal Java identifiers, such as keys that begin
 * with a digit, are bound by @SerializedName; every other field is matched by its exact field
 * name. Gson reads and writes the fields directly, so the getter and setter names play no part in
 * the mapping. Keys with no matching field are skipped, and fields whose keys are absent stay
 * null.
 */
package com.solvefen.gz.gz_bean.respones;

import com.google.gson.annotations.SerializedName;

/**
 * msg and links are typed Object, so they keep whatever JSON shape arrives: with Gson, a JSON
 * string becomes a String and a JSON object becomes a Map. Callers must check the runtime type
 * before casting.
 */
public class TestBean {
    private String code;
    private Object msg;
    private DataBean data;
    private Object links;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getLinks() {
        return links;
    }

    public void setLinks(Object links) {
        this.links = links;
    }

    /**
     * Each of the three fields stays null when its key is missing from data, so callers must
     * null-check before going down a level.
     */
    public static class DataBean {

        private ComboboxBean combobox;
        private CheckboxBean checkbox;
        private RadioboxBean radiobox;

        public ComboboxBean getCombobox() {
            return combobox;
        }

        public void setCombobox(ComboboxBean combobox) {
            this.combobox = combobox;
        }

        public CheckboxBean getCheckbox() {
            return checkbox;
        }

        public void setCheckbox(CheckboxBean checkbox) {
            this.checkbox = checkbox;
        }

        public RadioboxBean getRadiobox() {
            return radiobox;
        }

        public void setRadiobox(RadioboxBean radiobox) {
            this.radiobox = radiobox;
        }

        public static class ComboboxBean {

            private LocateBean locate;
            private MaterialBean material;
            private LocateStampBean locate_stamp;

            public LocateStampBean getLocate_stamp() {
                return locate_stamp;
            }

            public void setLocate_stamp(LocateStampBean locate_stamp) {
                this.locate_stamp = locate_stamp;
            }

            public LocateBean getLocate() {
                return locate;
            }

            public void setLocate(LocateBean locate) {
                this.locate = locate;
            }

            public MaterialBean getMaterial() {
                return material;
            }

            public void setMaterial(MaterialBean material) {
                this.material = material;
            }

            public static class LocateBean {

                private 办理区域1Bean 办理区域1;
                private 办理区域2Bean 办理区域2;

                public 办理区域1Bean get办理区域1() {
                    return 办理区域1;
                }

                public void set办理区域1(办理区域1Bean 办理区域1) {
                    this.办理区域1 = 办理区域1;
                }

                public 办理区域2Bean get办理区域2() {
                    return 办理区域2;
                }

                public void set办理区域2(办理区域2Bean 办理区域2) {
                    this.办理区域2 = 办理区域2;
                }

                public static class 办理区域1Bean {
                    @SerializedName("8a81846e64545dc1016454664e160001")
                    private String item1;
                    @SerializedName("8a81846e64545dc1016454664e160003")
                    private String item3;

                    /**
                     * These accessor names echo the JSON keys rather than the field names. Gson
                     * never calls them, so renaming them affects only Java callers.
                     */
                    public String get_$8a81846e64545dc1016454664e160003() {
                        return item3;
                    }

                    public void set_$8a81846e64545dc1016454664e160003(String item3) {
                        this.item3 = item3;
                    }

                    public String get_$8a81846e64545dc1016454664e160001() {
                        return item1;
                    }

                    public void set_$8a81846e64545dc1016454664e160001(String item1) {
                        this.item1 = item1;
                    }
                }

                /**
                 * Same two keys and same field names as 办理区域1Bean. The two classes are still
                 * distinct types, so a value of one cannot be assigned where the other is
                 * expected, even though their contents match.
                 */
                public static class 办理区域2Bean {
                    @SerializedName("8a81846e64545dc1016454664e160001")
                    private String item1;
                    @SerializedName("8a81846e64545dc1016454664e160003")
                    private String item3;

                    public String get_$8a81846e64545dc1016454664e160003() {
                        return item3;
                    }

                    public void set_$8a81846e64545dc1016454664e160003(String item3) {
                        this.item3 = item3;
                    }

                    public String get_$8a81846e64545dc1016454664e160001() {
                        return item1;
                    }

                    public void set_$8a81846e64545dc1016454664e160001(String item1) {
                        this.item1 = item1;
                    }
                }
            }

            public static class MaterialBean {

                @SerializedName("1")
                private String material1;
                @SerializedName("2")
                private String material2;
                @SerializedName("3")
                private String material3;

                public String get_$1() {
                    return material1;
                }

                public void set_$1(String material1) {
                    this.material1 = material1;
                }

                public String get_$2() {
                    return material2;
                }

                public void set_$2(String material2) {
                    this.material2 = material2;
                }

                public String get_$3() {
                    return material3;
                }

                public void set_$3(String material3) {
                    this.material3 = material3;
                }
            }

            /**
             * Same key rules as LocateBean: the field names themselves are the JSON keys, so they
             * must not be renamed.
             */
            public static class LocateStampBean {

                private 刻章区域2Bean 刻章区域2;
                private 刻章区域1Bean 刻章区域1;

                public 刻章区域2Bean get刻章区域2() {
                    return 刻章区域2;
                }

                public void set刻章区域2(刻章区域2Bean 刻章区域2) {
                    this.刻章区域2 = 刻章区域2;
                }

                public 刻章区域1Bean get刻章区域1() {
                    return 刻章区域1;
                }

                public void set刻章区域1(刻章区域1Bean 刻章区域1) {
                    this.刻章区域1 = 刻章区域1;
                }

                /**
                 * Identical in shape to the area classes under LocateBean. Four separate classes
                 * carry this same pair of keys, so a change to the key set must be repeated in
                 * each.
                 */
                public static class 刻章区域2Bean {
                    @SerializedName("8a81846e64545dc1016454664e160001")
                    private String item1;
                    @SerializedName("8a81846e64545dc1016454664e160003")
                    private String item3;

                    public String get_$8a81846e64545dc1016454664e160003() {
                        return item3;
                    }

                    public void set_$8a81846e64545dc1016454664e160003(String item3) {
                        this.item3 = item3;
                    }

                    public String get_$8a81846e64545dc1016454664e160001() {
                        return item1;
                    }

                    public void set_$8a81846e64545dc1016454664e160001(String item1) {
                        this.item1 = item1;
                    }
                }

                public static class 刻章区域1Bean {
                    @SerializedName("8a81846e64545dc1016454664e160001")
                    private String item1;
                    @SerializedName("8a81846e64545dc1016454664e160003")
                    private String item3;

                    public String get_$8a81846e64545dc1016454664e160003() {
                        return item3;
                    }

                    public void set_$8a81846e64545dc1016454664e160003(String item3) {
                        this.item3 = item3;
                    }

                    public String get_$8a81846e64545dc1016454664e160001() {
                        return item1;
                    }

                    public void set_$8a81846e64545dc1016454664e160001(String item1) {
                        this.item1 = item1;
                    }
                }
            }
        }

        /**
         * stamp_type keeps its underscore for the same reason as locate_stamp: it is the literal
         * JSON key.
         */
        public static class CheckboxBean {

            private StampTypeBean stamp_type;

            public StampTypeBean getStamp_type() {
                return stamp_type;
            }

            public void setStamp_type(StampTypeBean stamp_type) {
                this.stamp_type = stamp_type;
            }

            /**
             * Holds six fixed keys, "1" through "6". The class cannot hold a variable number of
             * entries, so any seventh key is dropped, and each missing key leaves its field null.
             */
            public static class StampTypeBean {

                @SerializedName("1")
                private String type1;
                @SerializedName("2")
                private String type2;
                @SerializedName("3")
                private String type3;
                @SerializedName("4")
                private String type4;
                @SerializedName("5")
                private String type5;
                @SerializedName("6")
                private String type6;

                public String get_$1() {
                    return type1;
                }

                public void set_$1(String type1) {
                    this.type1 = type1;
                }

                public String get_$2() {
                    return type2;
                }

                public void set_$2(String type2) {
                    this.type2 = type2;
                }

                public String get_$3() {
                    return type3;
                }

                public void set_$3(String type3) {
                    this.type3 = type3;
                }

                public String get_$4() {
                    return type4;
                }

                public void set_$4(String type4) {
                    this.type4 = type4;
                }

                public String get_$5() {
                    return type5;
                }

                public void set_$5(String type5) {
                    this.type5 = type5;
                }

                public String get_$6() {
                    return type6;
                }

                public void set_$6(String type6) {
                    this.type6 = type6;
                }
            }
        }

        public static class RadioboxBean {

            private ProxyBean proxy;
            private BranchBean branch;

            public ProxyBean getProxy() {
                return proxy;
            }

            public void setProxy(ProxyBean proxy) {
                this.proxy = proxy;
            }

            public BranchBean getBranch() {
                return branch;
            }

            public void setBranch(BranchBean branch) {
                this.branch = branch;
            }

            /**
             * Keys "0" and "1" are mapped explicitly. They are JSON object keys, not array
             * indexes, so the input must be an object of the form {"0": ..., "1": ...}.
             */
            public static class ProxyBean {

                @SerializedName("0")
                private String value0;
                @SerializedName("1")
                private String value1;

                public String get_$0() {
                    return value0;
                }

                public void set_$0(String value0) {
                    this.value0 = value0;
                }

                public String get_$1() {
                    return value1;
                }

                public void set_$1(String value1) {
                    this.value1 = value1;
                }
            }

            public static class BranchBean {

                private String Y;
                private String N;

                public String getY() {
                    return Y;
                }

                public void setY(String Y) {
                    this.Y = Y;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }
        }
    }
}
