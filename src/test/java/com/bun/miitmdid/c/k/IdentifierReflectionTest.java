/*
 * Checks that, with no vendor id provider present, the five static fields of a stay null. The
 * failure must also be logged exactly once under the IdentifierManager tag, as "reflect
 * exception!" with a ClassNotFoundException attached.
 */
package com.bun.miitmdid.c.k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IdentifierReflectionTest {

    @Test
    public void withoutAVendorIdProviderTheFieldsStayNullAndTheFailureIsLogged() {
        assertNull(a.b);
        assertNull(a.a_8);
        assertNull(a.c);
        assertNull(a.d);
        assertNull(a.e);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("IdentifierManager");
        assertEquals(1, logs.size());
        assertEquals("reflect exception!", logs.get(0).msg);
        assertEquals(ClassNotFoundException.class, logs.get(0).throwable.getClass());
    }
}
