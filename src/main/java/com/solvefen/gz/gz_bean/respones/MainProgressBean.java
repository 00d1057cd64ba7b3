/*
 * Describes the progress of one main process. It holds audit fields (created and updated by and
 * time), the current sub-process with its type, state and state description, cancellation-related
 * fields, and an ordered list of ProgressChildBean steps. Neither the outer bean nor the nested
 * step type computes or validates anything, so every field is null until set. Times and flags are
 * all kept as Strings, leaving any parsing or comparison to the caller. The step list is stored
 * and returned by reference, so editing a returned list changes this bean.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;
import java.util.List;

public class MainProgressBean implements Serializable{
	private String organization;
	private String createdTime;
	private String id;
	private String curProcessSubState;
	private String operator;
	private String updatedTime;
	private String organizationName;
	private String createdBy;
	private String curProcessSub;
	private String curProcessSubType;
	private String curProcessSubStateDescription;//当前进度状态描述
	private String description;
	private String delflag;
	private String updatedBy;
	private String chapterLocal;//印章进展事项-拟制地
	private String localUnit;//印章进展事项-拟制单位
	private String cancellationType;//印章进展事项-注销类型
	/**
	 * Kept as text, so the countdown has to be parsed by the caller before any arithmetic.
	 */
	private String cancellationTimeOut;//印章进展事项-注销变更倒计时
	/**
	 * Its getter's doc lists the values. It is a String, so test it with equals, e.g.
	 * "1".equals(getUserFlag()), not with ==, which compares object identity.
	 */
	private String userFlag;
	/**
	 * Steps of the current process in list order. It is null, not empty, when never set, so check
	 * for null before iterating.
	 */
	private List<ProgressChildBean> processDataOModelList;
	//状态关联数据
	private String cancellationToDoState;
	private String cancellationStateDesc;
	private String cancellationState;
	/**
	 * state, curProcessSubState and cancellationState are separate fields. The class keeps no rule
	 * tying them together, so setting one leaves the others unchanged.
	 */
	private String state;
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCancellationState() {
		return cancellationState;
	}

	public void setCancellationState(String cancellationState) {
		this.cancellationState = cancellationState;
	}

	public String getCancellationStateDesc() {
		return cancellationStateDesc;
	}

	public void setCancellationStateDesc(String cancellationStateDesc) {
		this.cancellationStateDesc = cancellationStateDesc;
	}

	public String getCancellationToDoState() {
		return cancellationToDoState;
	}

	public void setCancellationToDoState(String cancellationToDoState) {
		this.cancellationToDoState = cancellationToDoState;
	}

	/**
	 * 1：注销状态  0：变更状态
	 */
	public String getUserFlag() {
		return userFlag;
	}

	public void setUserFlag(String userFlag) {
		this.userFlag = userFlag;
	}

	public String getCancellationTimeOut() {
		return cancellationTimeOut;
	}

	public void setCancellationTimeOut(String cancellationTimeOut) {
		this.cancellationTimeOut = cancellationTimeOut;
	}

	public String getCancellationType() {
		return cancellationType;
	}

	public void setCancellationType(String cancellationType) {
		this.cancellationType = cancellationType;
	}

	public String getLocalUnit() {
		return localUnit;
	}

	public void setLocalUnit(String localUnit) {
		this.localUnit = localUnit;
	}

	public String getChapterLocal() {
		return chapterLocal;
	}

	public void setChapterLocal(String chapterLocal) {
		this.chapterLocal = chapterLocal;
	}

	public String getCurProcessSubStateDescription() {
		return curProcessSubStateDescription;
	}

	public void setCurProcessSubStateDescription(String curProcessSubStateDescription) {
		this.curProcessSubStateDescription = curProcessSubStateDescription;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<ProgressChildBean> getProcessDataOModelList() {
		return processDataOModelList;
	}

	public void setProcessDataOModelList(List<ProgressChildBean> processDataOModelList) {
		this.processDataOModelList = processDataOModelList;
	}


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getCurProcessSub() {
		return curProcessSub;
	}

	public void setCurProcessSub(String curProcessSub) {
		this.curProcessSub = curProcessSub;
	}

	public String getCurProcessSubType() {
		return curProcessSubType;
	}

	public void setCurProcessSubType(String curProcessSubType) {
		this.curProcessSubType = curProcessSubType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getUpdatedTime() {
		return updatedTime;
	}

	public void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}

	public String getDelflag() {
		return delflag;
	}

	public void setDelflag(String delflag) {
		this.delflag = delflag;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getCurProcessSubState() {
		return curProcessSubState;
	}

	public void setCurProcessSubState(String curProcessSubState) {
		this.curProcessSubState = curProcessSubState;
	}

	/**
	 * One step within processDataOModelList. Being static, it can be created without an outer
	 * MainProgressBean. It implements Serializable itself because the outer bean's list is
	 * serialized together with its elements, and Java serialization fails on any element that is
	 * not Serializable.
	 */
	public static class ProgressChildBean implements Serializable{
		/**
		 * A string code, so compare it with equals. The codes shown in the comment come from
		 * elsewhere and are not checked here.
		 */
		private String processData;//进展项数据		3:下载	4:制作	5:备案地刻制单位
		private String processState;
		private String processBusinessState;
		/**
		 * Kept as text, so sorting or comparing steps by time requires parsing it first.
		 */
		private String resultTime;
		
		public String getProcessData() {
			return processData;
		}
		public void setProcessData(String processData) {
			this.processData = processData;
		}
		public String getProcessState() {
			return processState;
		}
		public void setProcessState(String processState) {
			this.processState = processState;
		}
		public String getProcessBusinessState() {
			return processBusinessState;
		}
		public void setProcessBusinessState(String processBusinessState) {
			this.processBusinessState = processBusinessState;
		}
		public String getResultTime() {
			return resultTime;
		}
		public void setResultTime(String resultTime) {
			this.resultTime = resultTime;
		}
	}


}
