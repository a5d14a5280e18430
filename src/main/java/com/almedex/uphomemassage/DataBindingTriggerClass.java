/*
 * Declares an empty public class with no members or behavior.
 */
package com.almedex.uphomemassage;

public class DataBindingTriggerClass {
}
