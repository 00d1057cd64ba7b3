/*
 * Holds one signer's progress in a signing process: the process and signer ids, a state code, two
 * SignProgressSubBean records, a SignatureDocumentAndFilesVoBean, and a free-form data string.
 * Every member is a plain accessor, so no value is derived or validated. The nested objects are
 * stored and returned by reference, so changes made through a getter's result show up in this
 * bean.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class SignProgressBaseBean implements Serializable {
	private String                      processId     ;//:签署流程编号,
	private String                      processSignId ;//:签署人主键流水号,
	/**
	 * state is a String, so compare the codes listed, including "-1", as text with equals.
	 */
	private String                      state         ;//:0已删除，-1已发送，1未返回，2已返回，3退件	，4待续签,
	private SignProgressSubBean processSubMpsOModel;//:手印处理信息	,
	private SignProgressSubBean processSubTexOModel;//:文档过程信息,
	private SignatureDocumentAndFilesVoBean tSignatureDocumentAndFilesVo;//:手印关联文件信息作为参数
	private String data;


	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String getProcessSignId() {
		return processSignId;
	}

	public void setProcessSignId(String processSignId) {
		this.processSignId = processSignId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public SignProgressSubBean getProcessSubMpsOModel() {
		return processSubMpsOModel;
	}

	public void setProcessSubMpsOModel(SignProgressSubBean processSubMpsOModel) {
		this.processSubMpsOModel = processSubMpsOModel;
	}

	public SignProgressSubBean getProcessSubTexOModel() {
		return processSubTexOModel;
	}

	public void setProcessSubTexOModel(SignProgressSubBean processSubTexOModel) {
		this.processSubTexOModel = processSubTexOModel;
	}

	/**
	 * The accessors are named gettSignatureDocumentAndFilesVo and settSignatureDocumentAndFilesVo
	 * because the field name starts with a lowercase t. Mappers that use accessors derive the
	 * property name from these method names, so renaming them changes the mapped property.
	 */
	public SignatureDocumentAndFilesVoBean gettSignatureDocumentAndFilesVo() {
		return tSignatureDocumentAndFilesVo;
	}

	public void settSignatureDocumentAndFilesVo(SignatureDocumentAndFilesVoBean tSignatureDocumentAndFilesVo) {
		this.tSignatureDocumentAndFilesVo = tSignatureDocumentAndFilesVo;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
