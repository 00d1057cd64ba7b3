/*
 * Bank branch entry whose display name and id are public fields.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

import java.io.Serializable;

public class BankBranchBeAN implements Serializable {

    public String orgName;

    public String id;
}
