/*
 * Empty Serializable type that holds no data.
 */
package com.solvefen.pelledor.bean.sign;

import java.io.Serializable;

public class SignCount implements Serializable {
}
