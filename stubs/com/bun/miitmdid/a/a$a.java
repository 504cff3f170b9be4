/*
 * Stand-in for part of the com.bun.miitmdid device-id SDK (not served): a helper's companion, made with it.
 */
package com.bun.miitmdid.a;

public class a$a {
    public a$a(a helper) {
    }
}
