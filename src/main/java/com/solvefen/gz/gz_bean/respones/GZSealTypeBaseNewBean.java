/*
 * Same role as GZSealTypeBaseBean, but built on the items list of GZSealTypeInfoNewBean. getCount,
 * getPrice and getSealMaterial each scan items and return the value from the last entry marked
 * selected. When no entry is selected they return 0, 0 and "". items must be non-null before these
 * getters run.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;
import java.util.List;

public class GZSealTypeBaseNewBean implements Serializable {
	private String               showContent;
	private boolean              isSelect;
	private String               type;// 见字典表
	private String               typeName;
	private List<GZSealTypeInfoNewBean> items;

	public int getCount() {
		// Assignment, not addition: only the last selected item's selectCount is kept.
		int count=0;
		for (GZSealTypeInfoNewBean bean:items){
			if (bean.isSelect()){
				count=bean.getSelectCount();
			}
		}
		return count;
	}
	public float getPrice() {
		float count=0;
		for (GZSealTypeInfoNewBean bean:items){
			if (bean.isSelect()){
				count=bean.getPrice();
			}
		}
		return count;
	}
	public String getSealMaterial() {
		String count="";
		for (GZSealTypeInfoNewBean bean:items){
			if (bean.isSelect()){
				// Reads the selected entry's material field. materialName and materialTypeDesc are
				// not used here.
				count=bean.getMaterial();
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
	public List<GZSealTypeInfoNewBean> getItems() {
		return items;
	}
	public void setItems(List<GZSealTypeInfoNewBean> items) {
		this.items = items;
	}

}
