/*
 * Carries the values of one signing step as a serializable object: a signing position, a process
 * id, a provider type, a second position code, the signed file's id and a state. Each accessor
 * only reads or writes its own String field; the class neither validates values nor reacts to any
 * particular state.
 */
package com.solvefen.gz.gz_bean.request;

import java.io.Serializable;

/**
 * Having no declared constructor, a new instance has all six fields null until the setters fill
 * them.
 */
public class SignSendBean implements Serializable {
    /**
     * 签字位置
     */
    private String position;

    /**
     * 	业务编号
     */
    private String processId;
    /**
     * 	服务商类型
     */
    private String providerType;


    /**
     * 	融资风控签章位置，存返回code即可
     */
    private String qfPosition;


    /**
     * 签字文件的id
     */
    private String signFileId;


    /**
     * 状态，1为完成
     */
    private String state;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    /**
     * Returns the stored code as-is; this field is independent of position, and setting one never
     * changes the other.
     */
    public String getQfPosition() {
        return qfPosition;
    }

    public void setQfPosition(String qfPosition) {
        this.qfPosition = qfPosition;
    }

    public String getSignFileId() {
        return signFileId;
    }

    public void setSignFileId(String signFileId) {
        this.signFileId = signFileId;
    }

    public String getState() {
        return state;
    }

    /**
     * Any String is accepted. The class does nothing special when a completing value is stored, so
     * any follow-up on completion must be done by the caller.
     */
    public void setState(String state) {
        this.state = state;
    }
}
