/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.solvefen.gz.gz_bean.respones;

public class SignatoryUserList {

}
