/*
 * Checks the analytics calls on AcgNativeBridge by comparing events() before and after each call,
 * so events sent at start-up are ignored. Point events reach three sinks in a fixed order with
 * group_name added, and malformed JSON sends nothing. Added properties keep a running total, and
 * standard events go to Firebase only.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class AnalyticsTest extends ShellTestBase {

    /** The events sent by the call, after those of the start. */
    private List<String> eventsOf(Runnable call) {
        int before = events().size();
        call.run();
        List<String> events = events();
        // A view from the pre-call size to the end holds only the events this call sent.
        return events.subList(before, events.size());
    }

    @Test
    public void pointEventReachesTheThreeSinksWithTheGroupName() {
        AcgNativeBridge.groupName = "g2";
        List<String> sent = eventsOf(() -> AcgNativeBridge.sendPointEvent("level_end", "{\"level\":3}"));
        assertEquals(3, sent.size());
        // The events server gets the original JSON with group_name appended after the existing
        // keys.
        assertEquals("events server: level_end {\"level\":3,\"group_name\":\"g2\"}", sent.get(0));
        assertTrue(sent.get(1), sent.get(1).startsWith("AppsFlyer: level_end {"));
        assertTrue(sent.get(2), sent.get(2).startsWith("Firebase Analytics: level_end Bundle[{"));
        // AppsFlyer and Firebase get flattened maps, so only the presence of both keys is checked,
        // not their order.
        for (String event : sent.subList(1, 3)) {
            assertTrue(event, event.contains("level=3") && event.contains("group_name=g2"));
        }
        // Parameters that are not JSON send nothing to any sink and throw nothing.
        assertEquals(List.of(), eventsOf(() -> AcgNativeBridge.sendPointEvent("level_end", "level 3")));
    }

    @Test
    public void addedPropertyKeepsARunningTotal() {
        AcgNativeBridge.setAddedProperty("coins", "5");
        // The first call set 5. This one adds 5 and reports the total of 10.
        assertEquals(List.of("added property: coins = 10"), eventsOf(() -> AcgNativeBridge.setAddedProperty("coins", "5")));
        // A non-numeric amount throws NumberFormatException out to the caller.
        assertThrows(NumberFormatException.class, () -> AcgNativeBridge.setAddedProperty("coins", "abc"));
    }

    @Test
    public void userPropertiesArePassedOn() {
        assertEquals(List.of("user properties: {\"vip\":true}"),
                eventsOf(() -> AcgNativeBridge.setUserProperty("{\"vip\":true}")));
    }

    @Test
    public void standardEventsAreSent() {
        String event = eventsOf(() -> AcgNativeBridge.sendFBStanderEvent("fb_mobile_level_achieved", "{\"level\":4}")).get(0);
        assertTrue(event, event.startsWith("Firebase Analytics: fb_mobile_level_achieved Bundle[{"));
        assertTrue(event, event.contains("level=4"));

        event = eventsOf(() -> AcgNativeBridge.sendFBStanderEventWithNumber("fb_mobile_purchase", "{\"sku\":\"gems\"}", 3))
                .get(0);
        assertTrue(event, event.startsWith("Firebase Analytics: fb_mobile_purchase Bundle[{"));
        // The number 3 is sent as value=3.0 beside the parsed parameters.
        assertTrue(event, event.contains("sku=gems") && event.contains("value=3.0"));

        // Paying for a product sends only fb_ready_to_purchase with an empty bundle.
        assertEquals(List.of("Firebase Analytics: fb_ready_to_purchase Bundle[{}]"),
                eventsOf(() -> AcgNativeBridge.googlePayForProduct("gems")));
    }
}
