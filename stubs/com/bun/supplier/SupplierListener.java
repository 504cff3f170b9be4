/*
 * Stand-in for part of the com.bun device-id SDK (not served): the listener of an id supplier.
 */
package com.bun.supplier;

public interface SupplierListener {
}
