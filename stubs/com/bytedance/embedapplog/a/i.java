/*
 * Stand-in for part of the com.bytedance.embedapplog activation SDK (not served): the intervals, in
 * ms, between retries of a failed activation.
 */
package com.bytedance.embedapplog.a;

public class i {
    public static final long[] RETRY_INTERVALS = { 60 * 1000, 3 * 60 * 1000, 10 * 60 * 1000 };
}
