/*
 * Holds the extra key for a home action and its codes; -1 marks an invalid action, outside the
 * valid range 0 to 2.
 */
package com.solvefen.pelledor.constant;

public class HomeActionKeys {


    public final static  String HOME_ACTION_KEY= "key_home_action" ;
    public final static  int ACTION_FIRST = 0 ;
    public final static  int ACTION_SECOND= 1 ;
    public final static  int ACTION_SIGN= 2 ;

    public final  static int ACTION_INVALID= -1 ;


}
