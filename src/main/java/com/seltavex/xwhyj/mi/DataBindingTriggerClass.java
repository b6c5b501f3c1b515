/*
 * Declares an empty public class with no fields or methods.
 */
package com.seltavex.xwhyj.mi;

public class DataBindingTriggerClass {

}
