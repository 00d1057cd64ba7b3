/*
 * Declares no fields or methods, so it carries no data.
 */
package com.solvefen.gz.gz_bean;

import java.io.Serializable;

public class YanZhengCountBean implements Serializable {
}
