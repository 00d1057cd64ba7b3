/*
 * Groups six dictionary lists of KeyValuesBean entries, one per category named in the field
 * comments. Each list has its own getter and setter, and nothing links, checks or fills them. The
 * fields have package-private access, so code in this package can read or replace them without
 * using the accessors. Every list is null until set, because the class creates none. The getters
 * return the stored list itself, so changes made through a returned list show up in this bean.
 */
package com.solvefen.gz.gz_bean.respones;

import com.solvefen.gz.gz_bean.base.KeyValuesBean;

import java.io.Serializable;
import java.util.List;

public class GZSocialStaticBean implements Serializable {
	//account_character  账户性质
	List<KeyValuesBean> accountcharacter;
	//employment_nature 从业人员用工性质
	List<KeyValuesBean> employmentNature;
	//changeReason_type纳税人变更原因类型
	List<KeyValuesBean> changeReasonType;
	//affilicationType 行业类型
	List<KeyValuesBean> affilicationType;
	//econnmics_type 经济类型
	List<KeyValuesBean> econnmicsType;
	//company_type 公司类型
	List<KeyValuesBean> companyType;

	public List<KeyValuesBean> getAccountcharacter() {
		return accountcharacter;
	}

	public void setAccountcharacter(List<KeyValuesBean> accountcharacter) {
		this.accountcharacter = accountcharacter;
	}

	public List<KeyValuesBean> getEmploymentNature() {
		return employmentNature;
	}

	public void setEmploymentNature(List<KeyValuesBean> employmentNature) {
		this.employmentNature = employmentNature;
	}

	public List<KeyValuesBean> getChangeReasonType() {
		return changeReasonType;
	}

	public void setChangeReasonType(List<KeyValuesBean> changeReasonType) {
		this.changeReasonType = changeReasonType;
	}

	public List<KeyValuesBean> getAffilicationType() {
		return affilicationType;
	}

	public void setAffilicationType(List<KeyValuesBean> affilicationType) {
		this.affilicationType = affilicationType;
	}

	public List<KeyValuesBean> getEconnmicsType() {
		return econnmicsType;
	}

	public void setEconnmicsType(List<KeyValuesBean> econnmicsType) {
		this.econnmicsType = econnmicsType;
	}

	public List<KeyValuesBean> getCompanyType() {
		return companyType;
	}

	public void setCompanyType(List<KeyValuesBean> companyType) {
		this.companyType = companyType;
	}
}
