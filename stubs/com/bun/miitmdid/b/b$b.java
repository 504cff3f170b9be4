/*
 * Stand-in for part of the com.bun.miitmdid device-id SDK (not served): a request's callback.
 */
package com.bun.miitmdid.b;

public interface b$b {
    void a(Exception exception, int code, String message);
}
