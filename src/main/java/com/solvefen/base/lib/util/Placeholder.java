/*
 * Declares an empty class with no fields or methods.
 */
package com.solvefen.base.lib.util;

public class Placeholder {
}
