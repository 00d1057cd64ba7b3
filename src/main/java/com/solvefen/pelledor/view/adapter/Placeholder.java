/*
 * Declares an empty public class with no fields or methods.
 */
package com.solvefen.pelledor.view.adapter;

public class Placeholder {

}
