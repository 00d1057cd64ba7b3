/*
 * Groups six lists of KeyValuesBean options under cancellation type, identity type, reason,
 * situation, debt and tax-clearing headings. Each list is read and written independently through
 * its own accessor pair, with no defaults, so every list is null until its setter runs.
 */
package com.solvefen.gz.gz_bean.respones;

import com.solvefen.gz.gz_bean.base.KeyValuesBean;

import java.util.List;

/**
 * Unlike the sibling beans it does not implement Serializable, so writing an instance through an
 * ObjectOutputStream throws NotSerializableException.
 */
public class CancelLationStaticBean {

    /**
     * Lists are stored by reference and returned as-is, so a caller that edits a returned list
     * edits the bean's list too. No getter substitutes an empty list for null.
     */
    private List<KeyValuesBean> cancellationType;
    private List<KeyValuesBean> identityType;
    private List<KeyValuesBean> cancellationReason;
    private List<KeyValuesBean> cancellationSituation;
    private List<KeyValuesBean> cancellationDebt;
    private List<KeyValuesBean> cancellationClearTaxes;

    public List<KeyValuesBean> getCancellationType() {
        return cancellationType;
    }

    public void setCancellationType(List<KeyValuesBean> cancellationType) {
        this.cancellationType = cancellationType;
    }

    public List<KeyValuesBean> getIdentityType() {
        return identityType;
    }

    public void setIdentityType(List<KeyValuesBean> identityType) {
        this.identityType = identityType;
    }

    public List<KeyValuesBean> getCancellationReason() {
        return cancellationReason;
    }

    public void setCancellationReason(List<KeyValuesBean> cancellationReason) {
        this.cancellationReason = cancellationReason;
    }

    public List<KeyValuesBean> getCancellationSituation() {
        return cancellationSituation;
    }

    public void setCancellationSituation(List<KeyValuesBean> cancellationSituation) {
        this.cancellationSituation = cancellationSituation;
    }

    public List<KeyValuesBean> getCancellationDebt() {
        return cancellationDebt;
    }

    public void setCancellationDebt(List<KeyValuesBean> cancellationDebt) {
        this.cancellationDebt = cancellationDebt;
    }

    public List<KeyValuesBean> getCancellationClearTaxes() {
        return cancellationClearTaxes;
    }

    public void setCancellationClearTaxes(List<KeyValuesBean> cancellationClearTaxes) {
        this.cancellationClearTaxes = cancellationClearTaxes;
    }
}
