/*
 * Stand-in for part of the com.bytedance.embedapplog activation SDK (not served): the type of the
 * app's parameters.
 */
package com.bytedance.embedapplog;

public interface IAppParam {
}
