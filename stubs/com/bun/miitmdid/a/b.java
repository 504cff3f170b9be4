/*
 * Stand-in for part of the com.bun.miitmdid device-id SDK (not served): the helper's interface.
 */
package com.bun.miitmdid.a;

public interface b {
    String a();
}
