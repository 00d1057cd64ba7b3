package com.solvefen.gz.realname.model;

/** Result of the online check of a face against the ID card on file (APIService.policeVerify). */
public class LivenessVsIdcardResult {

    /**
     * score runs from 0 to 1. 0 also stands for a missing value, so 0 cannot tell "no match" from
     * "no score".
     */
    private double score;
    private double faceliveness;
    private long logId;

    public LivenessVsIdcardResult(double score, double faceliveness, long logId) {
        this.score = score;
        this.faceliveness = faceliveness;
        this.logId = logId;
    }

    public double getScore() {
        return score;
    }

    public double getFaceliveness() {
        return faceliveness;
    }

    public long getLogId() {
        return logId;
    }
}
