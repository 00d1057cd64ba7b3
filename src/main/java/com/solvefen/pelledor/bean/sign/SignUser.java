/*
 * Empty Serializable type with no fields or methods.
 */
package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;

public class SignUser implements Serializable {
}
