/*
 * Empty activity that adds nothing to the platform Activity.
 */
package com.solvefen.pelledor.view.activity;

public class PlaceholderActivity extends android.app.Activity {

}
