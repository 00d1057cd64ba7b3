/*
 * Serializable holder for one seal image entry: id, price, stamp and material types, preview and
 * thumbnail picture references, a material description and a state. All values are strings passed
 * through plain accessors.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class GZSealImageBean implements Serializable {

    private String id;
    /**
     * price is a String here, whereas FinalDataBean.ComboboxBean.MaterialBean.price is a double,
     * so callers that compare or sum prices must parse this one themselves.
     */
    private String price;
    private String stampType;
    private String materialType;
    private String previewPic;
    private String thumbnailPic;
    /**
     * Set independently of materialType, and nothing keeps the two in step.
     */
    private String materialTypeDesc;
    /**
     * Held as free text; no fixed set of states is checked here.
     */
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStampType() {
        return stampType;
    }

    public void setStampType(String stampType) {
        this.stampType = stampType;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getPreviewPic() {
        return previewPic;
    }

    public void setPreviewPic(String previewPic) {
        this.previewPic = previewPic;
    }

    public String getThumbnailPic() {
        return thumbnailPic;
    }

    public void setThumbnailPic(String thumbnailPic) {
        this.thumbnailPic = thumbnailPic;
    }

    public String getMaterialTypeDesc() {
        return materialTypeDesc;
    }

    public void setMaterialTypeDesc(String materialTypeDesc) {
        this.materialTypeDesc = materialTypeDesc;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
