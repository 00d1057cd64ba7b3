/*
 * Empty FileProvider subclass; all of its behavior comes from the support library class.
 */
package com.solvefen.pelledor.gz_utils;

import android.support.v4.content.FileProvider;

public class File_Provider extends FileProvider {
}
