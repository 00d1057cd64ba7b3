/*
 * Serializable holder of option lists for a form, grouped by control kind: a combobox group with
 * city, city-stamp and material lists, a checkbox group with stamp types, and a radiobox group
 * with two branch lists. Each level is a nested static class with plain accessors. A caller walks
 * from FinalDataBean to a group getter and then to the list, and must check each level for null,
 * since nothing here creates defaults.
 */
package com.solvefen.gz.gz_bean.respones;

import com.solvefen.gz.gz_bean.base.KeyValuesBean;

import java.io.Serializable;
import java.util.List;

public class FinalDataBean implements Serializable {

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

    /**
     * locate and locate_stamp use item classes of identical shape (an id plus a KeyValuesBean
     * list), but they are separate types, so an item of one cannot be placed in the other's list.
     */
    public static class ComboboxBean implements Serializable {
        private List<LocateBean> locate;//刻章城市
        private List<MaterialBean> material; //电子章材料

        /**
         * These accessors sit above the field they use, which Java allows. The underscore is part
         * of the accessor names, so renaming the field alone leaves getLocate_stamp and
         * setLocate_stamp as they are.
         */
        public List<LocateStampBean> getLocate_stamp() {
            return locate_stamp;
        }

        public void setLocate_stamp(List<LocateStampBean> locate_stamp) {
            this.locate_stamp = locate_stamp;
        }

        private List<LocateStampBean> locate_stamp;


        public List<LocateBean> getLocate() {
            return locate;
        }

        public void setLocate(List<LocateBean> locate) {
            this.locate = locate;
        }

        public List<MaterialBean> getMaterial() {
            return material;
        }

        public void setMaterial(List<MaterialBean> material) {
            this.material = material;
        }

        /**
         * Each entry ties one id to its own list of key/value options.
         */
        public static class LocateBean implements Serializable {
            private String id;
            private List<KeyValuesBean> keyModelList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<KeyValuesBean> getKeyModelList() {
                return keyModelList;
            }

            public void setKeyModelList(List<KeyValuesBean> keyModelList) {
                this.keyModelList = keyModelList;
            }
        }

        public static class LocateStampBean implements Serializable {
            private String id;
            /**
             * Declared public, unlike the matching field in LocateBean, so callers can replace or
             * mutate it directly without going through setKeyModelList.
             */
            public List<KeyValuesBean> keyModelList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<KeyValuesBean> getKeyModelList() {
                return keyModelList;
            }

            public void setKeyModelList(List<KeyValuesBean> keyModelList) {
                this.keyModelList = keyModelList;
            }
        }


        /**
         * materialType and price are primitives, so they read 0 and 0.0 when never set. An unset
         * material therefore cannot be told apart from one with type 0 and price zero.
         */
        public static class MaterialBean implements Serializable {
            private int materialType;//材料类型
            private double price;//材料价格
            private String description;//材料描述
            private String img;//材料图片

            public int getMaterialType() {
                return materialType;
            }

            public void setMaterialType(int materialType) {
                this.materialType = materialType;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }

    /**
     * Carries a single stamp_type list of KeyValuesBean options, null until its setter is called.
     */
    public static class CheckboxBean implements Serializable {
        private List<KeyValuesBean> stamp_type;

        public List<KeyValuesBean> getStamp_type() {
            return stamp_type;
        }

        public void setStamp_type(List<KeyValuesBean> stamp_type) {
            this.stamp_type = stamp_type;
        }
    }


    /**
     * branch and proxy are independent KeyValuesBean lists, each null until its setter is called.
     */
    public static class RadioboxBean implements Serializable {
        private List<KeyValuesBean> branch;//公章分支
        private List<KeyValuesBean> proxy; //电子分支

        public List<KeyValuesBean> getProxy() {
            return proxy;
        }

        public void setProxy(List<KeyValuesBean> proxy) {
            this.proxy = proxy;
        }

        public List<KeyValuesBean> getBranch() {
            return branch;
        }

        public void setBranch(List<KeyValuesBean> branch) {
            this.branch = branch;
        }
    }
}
