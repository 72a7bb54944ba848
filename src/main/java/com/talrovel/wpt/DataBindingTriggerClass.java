/*
 * An empty public class with no fields or methods.
 */
package com.talrovel.wpt;

public class DataBindingTriggerClass {
}
