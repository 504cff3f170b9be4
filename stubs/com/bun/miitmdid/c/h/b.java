/*
 * Stand-in for part of the com.bun.miitmdid device-id SDK (not served): the outer class of a vendor's id supplier.
 */
package com.bun.miitmdid.c.h;

public class b {
}
