package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

/**
 * One material of a seal type (GZSealTypeBaseBean): its material type, price and how many of it
 * are chosen.
 */
public class GZSealTypeInfoBean implements Serializable {
	private String  id;
	private String  stampType;
	private String  materialType;
	private String  materialName;
	/**
	 * price is a float, and 0.1f is stored as about 0.100000001, so a total such as price times
	 * selectCount can round.
	 */
	private float   price;
	/**
	 * The field is named isSelect, but the accessors isSelect and setSelect name the bean property
	 * "select".
	 */
	private boolean isSelect;
	private int     selectCount;

	public String getId() {
		return id;
	}

	public String getStampType() {
		return stampType;
	}

	public String getMaterialType() {
		return materialType;
	}

	public String getMaterialName() {
		return materialName;
	}

	public float getPrice() {
		return price;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public int getSelectCount() {
		return selectCount;
	}

	public void setSelectCount(int selectCount) {
		this.selectCount = selectCount;
	}
}
