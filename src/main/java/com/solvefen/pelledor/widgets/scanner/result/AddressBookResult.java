package com.solvefen.pelledor.widgets.scanner.result;

import com.google.zxing.client.result.AddressBookParsedResult;

import java.io.Serializable;

/** The serializable part of a zxing AddressBookParsedResult, handed on in an Intent's extras. */
public class AddressBookResult implements Serializable {
    private final String[] names;
    private final String[] phoneNumbers;
    private final String[] emails;
    private final String org;

    /**
     * A null result throws NullPointerException. The arrays are stored as the getters return them;
     * they are not copied here.
     */
    public AddressBookResult(AddressBookParsedResult result) {
        this.names = result.getNames();
        this.phoneNumbers = result.getPhoneNumbers();
        this.emails = result.getEmails();
        this.org = result.getOrg();
    }
}
