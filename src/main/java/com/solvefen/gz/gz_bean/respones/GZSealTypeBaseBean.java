/*
 * Describes one seal type and the material options offered for it, and works out the current
 * choice's count, price and material from that list. getCount, getPrice and getSealMaterial follow
 * one rule: each walks stampTypeToMaterialVoOModel in order and keeps the value from the last
 * entry whose isSelect() is true. If several entries are selected, only the final one counts. The
 * list must be set before any of the three is called, because each loop dereferences it directly.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;
import java.util.List;

public class GZSealTypeBaseBean implements Serializable {
	private String               showContent;
	private boolean              isSelect;
	private String               type;// 见字典表
	private String               typeName;
	private List<GZSealTypeInfoBean> stampTypeToMaterialVoOModel;

	// 选中材质的数量
	public int getCount() {
		// Stays 0 when no entry is selected. Values are not added up: selected entries with counts
		// 2 and then 5 give 5, not 7.
		int count=0;
		for (GZSealTypeInfoBean bean:stampTypeToMaterialVoOModel){
			if (bean.isSelect()){
				count=bean.getSelectCount();
			}
		}
		return count;
	}

	// 选中材质的价格
	public float getPrice() {
		// Same last-selected-wins scan as getCount, so the result is one entry's unit price, not a
		// total.
		float count=0;
		for (GZSealTypeInfoBean bean:stampTypeToMaterialVoOModel){
			if (bean.isSelect()){
				count=bean.getPrice();
			}
		}
		return count;
	}
	// 获取当前选中的材质信息
	public String getSealMaterial() {
		String count="";
		for (GZSealTypeInfoBean bean:stampTypeToMaterialVoOModel){
			if (bean.isSelect()){
				count=bean.getMaterialType();
			}
		}
		return count;
	}

	public String getShowContent() {
		return showContent;
	}

	public void setShowContent(String showContent) {
		this.showContent = showContent;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public List<GZSealTypeInfoBean> getStampTypeToMaterialVoOModel() {
		return stampTypeToMaterialVoOModel;
	}

	public void setStampTypeToMaterialVoOModel(
			List<GZSealTypeInfoBean> stampTypeToMaterialVoOModel) {
		this.stampTypeToMaterialVoOModel = stampTypeToMaterialVoOModel;
	}
}
