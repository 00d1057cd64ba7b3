// Stand-in for the Baidu OCR SDK, not served by any registry here (see the class comment).
package com.baidu.ocr.sdk.model;

/**
 * Stand-in for the Baidu OCR SDK (cloud service; not run here): the fields read from an ID card.
 * Tests make one and hand it to OCR.setTestResult.
 */
public class IDCardResult {

    private final Word name;
    private final Word idNumber;
    private final Word birthday;

    public IDCardResult(Word name, Word idNumber, Word birthday) {
        this.name = name;
        this.idNumber = idNumber;
        this.birthday = birthday;
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getBirthday() {
        return birthday;
    }
}
