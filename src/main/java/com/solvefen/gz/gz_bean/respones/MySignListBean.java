/*
 * Represents one entry in a document-signing list. It mixes per-document data (ids, names, sender
 * and receiver, sponsor, statuses, times) with paging and ordering fields (limit, offset, order)
 * and a few uncommented strings. The nested CzStateBean holds seven boolean flags, one per list
 * action, that control whether each action is shown. Nothing is validated or derived, and each
 * accessor reads or writes one field. Every String is therefore null and every flag false until
 * set. Because all values are Strings, callers must convert numbers and times themselves and
 * compare codes with equals.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class MySignListBean implements Serializable{
    private String backReason; // 退回原因
    private String createdTime; // 创建时间
    private String currentSignatureStatus; // 当前用户的签署状态
    /**
     * Written as MySignListBean.CzStateBean, though plain CzStateBean names the same nested type,
     * as the accessors below show. It may be null, so check it before reading any action flag.
     */
    private MySignListBean.CzStateBean               czState;// 功能状态
    private String      documentId;            // 文档id
    private String      documentName;          // 文档名称
    private String      documentType;          // 文档类型
    private String      fromUserId;            // 来自用户id
    private String      fromUserName;          // 来自用户名称
    /**
     * limit and offset are Strings, so work out the next page with Integer.parseInt first. For
     * example, offset "20" plus limit "10" should give 30, but concatenating the strings gives
     * "2010".
     */
    private String      limit;                 // 分页一页条数
    private String      offset;                // 分页偏移量
    private String      optType;               // 操作类型
    /**
     * Holds a sort field name as text. The bean does not check it against real field names.
     */
    private String      order;                 // 排序字段
    private String      processId;             // 流程id(文档签署过程id)
    private String      processSponsorId;      // 流程发起人id
    private String      processSponsorName;    // 流程发起人名称
    /**
     * Compare status strings with equals. Two equal values parsed separately are usually different
     * String objects, so == can return false even when the text matches.
     */
    private String      processStatus;         // 文档状态(签署,待签署，审批,完成，拒签)
    private String      rwtype                 ;// 权限类型
    /**
     * sdoSendState and sendState have the same comment but are separate fields with their own
     * accessors. Setting one leaves the other unchanged, so read whichever field the caller
     * actually fills.
     */
    private String      sdoSendState                 ;// 发送状态
    private String      sendState                 ;// 发送状态
    private String      signetId                 ;
    /**
     * timeBefore and timeBehind are plain text with no format enforced. Compare them as times only
     * after parsing both with the same format.
     */
    private String      timeBefore                 ;
    private String      timeBehind                 ;
    private String      toUserId                 ;
    private String      toUserName                 ;
    private String      updateTime                 ;
    /**
     * A single String, so any structured user list inside it must be parsed by the caller.
     */
    private String      usersData                 ;
    private String      submitType                 ;

    public String getSubmitType() {
        return submitType;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public String getBackReason() {
        return backReason;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getCurrentSignatureStatus() {
        return currentSignatureStatus;
    }

    public void setCurrentSignatureStatus(String currentSignatureStatus) {
        this.currentSignatureStatus = currentSignatureStatus;
    }

    /**
     * Returns the held CzStateBean object itself, so changing flags through the returned reference
     * changes this entry's action state.
     */
    public CzStateBean getCzState() {
        return czState;
    }

    public void setCzState(CzStateBean czState) {
        this.czState = czState;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessSponsorId() {
        return processSponsorId;
    }

    public void setProcessSponsorId(String processSponsorId) {
        this.processSponsorId = processSponsorId;
    }

    public String getProcessSponsorName() {
        return processSponsorName;
    }

    public void setProcessSponsorName(String processSponsorName) {
        this.processSponsorName = processSponsorName;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public String getRwtype() {
        return rwtype;
    }

    public void setRwtype(String rwtype) {
        this.rwtype = rwtype;
    }

    public String getSdoSendState() {
        return sdoSendState;
    }

    public void setSdoSendState(String sdoSendState) {
        this.sdoSendState = sdoSendState;
    }

    public String getSendState() {
        return sendState;
    }

    public void setSendState(String sendState) {
        this.sendState = sendState;
    }

    public String getSignetId() {
        return signetId;
    }

    public void setSignetId(String signetId) {
        this.signetId = signetId;
    }

    public String getTimeBefore() {
        return timeBefore;
    }

    public void setTimeBefore(String timeBefore) {
        this.timeBefore = timeBefore;
    }

    public String getTimeBehind() {
        return timeBehind;
    }

    public void setTimeBehind(String timeBehind) {
        this.timeBehind = timeBehind;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUsersData() {
        return usersData;
    }

    public void setUsersData(String usersData) {
        this.usersData = usersData;
    }

    /**
     * Static nested, so an instance can exist without an outer entry. Each boolean defaults to
     * false, so by the meaning given in the field comments a new CzStateBean hides every action
     * until its flags are set to true.
     */
    public static class CzStateBean implements Serializable{
        /**
         * Serializable like the outer class, so a MySignListBean with a non-null czState can be
         * Java-serialized.
         */
        private boolean backReasonsState;  // 退回原因            true：表示正常显示 false:表示不显示
        private boolean continueState;     // 继续            true：表示正常显示 false:表示不显示
        private boolean deleteState;       // 删除            true：表示正常显示 false:表示不显示
        private boolean downState;         // 下载            true：表示正常显示 false:表示不显示
        private boolean processState;      // 签署            true：表示正常显示 false:表示不显示
        private boolean refuseState;       // 拒签            true：表示正常显示 false:表示不显示
        private boolean reminderState;     // 提醒            true：表示正常显示 false:表示不显示

        /**
         * Boolean getters use the isX form, which JavaBeans introspection maps to the property
         * backReasonsState. Renaming one changes the property name that accessor-based mappers
         * see.
         */
        public boolean isBackReasonsState() {
            return backReasonsState;
        }

        public void setBackReasonsState(boolean backReasonsState) {
            this.backReasonsState = backReasonsState;
        }

        public boolean isContinueState() {
            return continueState;
        }

        public void setContinueState(boolean continueState) {
            this.continueState = continueState;
        }

        public boolean isDeleteState() {
            return deleteState;
        }

        public void setDeleteState(boolean deleteState) {
            this.deleteState = deleteState;
        }

        public boolean isDownState() {
            return downState;
        }

        public void setDownState(boolean downState) {
            this.downState = downState;
        }

        public boolean isProcessState() {
            return processState;
        }

        public void setProcessState(boolean processState) {
            this.processState = processState;
        }

        public boolean isRefuseState() {
            return refuseState;
        }

        public void setRefuseState(boolean refuseState) {
            this.refuseState = refuseState;
        }

        public boolean isReminderState() {
            return reminderState;
        }

        public void setReminderState(boolean reminderState) {
            this.reminderState = reminderState;
        }
    }
}
