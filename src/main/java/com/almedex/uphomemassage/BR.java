/*
 * Declares the binding-variable id table, holding only _all with id 0.
 */
package com.almedex.uphomemassage;

@SuppressWarnings("unused")
public class BR {
    public static final int _all = 0;
}
