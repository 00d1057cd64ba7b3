/*
 * Describes one material option within a seal type: its identifiers, descriptive text, price,
 * picture fields and state, plus two selection fields, isSelect and selectCount, that start unset.
 * GZSealTypeBaseNewBean reads only isSelect, selectCount, price and material from each entry, and
 * takes them from the last selected one. Every other field is passed through with no checks, so
 * each String stays null until set.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class GZSealTypeInfoNewBean implements Serializable {
	private String id;// String Y 使用材质ID
	private String  imageId;
	private String  stampType;//String Y 印章类型
	private String  material;
	private String  materialTypeDesc;//String Y
	private String  materialName;
	/**
	 * Stored as a float, so amounts carry binary rounding; 0.1f, for example, is not exactly one
	 * tenth. Round before showing or adding prices.
	 */
	private float   price;
	private String  previewPic;//String Y
	private String  thumbnailPic;
	private String  state;//String Y 状态
	/**
	 * isSelect defaults to false and selectCount to 0, so a newly built entry counts as unselected
	 * and contributes nothing to the parent's derived values.
	 */
	private boolean isSelect;//是否被选中
	private int     selectCount;//选中了数量

	public String getImageId() {
		return imageId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public int getSelectCount() {
		return selectCount;
	}

	public void setSelectCount(int selectCount) {
		this.selectCount = selectCount;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStampType() {
		return stampType;
	}

	public void setStampType(String stampType) {
		this.stampType = stampType;
	}

	public String getMaterial() {
		return material;
	}

	public void setMaterial(String material) {
		this.material = material;
	}

	public String getMaterialTypeDesc() {
		return materialTypeDesc;
	}

	public void setMaterialTypeDesc(String materialTypeDesc) {
		this.materialTypeDesc = materialTypeDesc;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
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

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
