/*
 * Checks how the shell handles a hot update in the fetched remote config. fetchWithHotUpdate
 * publishes a config that carries one, runs the fetch and returns only the scripts that JS got
 * during that fetch. A newer update is started through startHotUpdate in place of the config
 * callback, and retryToHotUpdate starts it again. An update already installed, an empty one, or
 * one with a higher min_app lets the config callback through.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class HotUpdateTest extends ShellTestBase {
    private static final String UPDATE = "{\"version\":2,\"min_app\":104,\"manifest\":\"v2\"}";
    private static final String START = "cc.acg.AcgSdkMgr.startHotUpdate(" + UPDATE + ")";

    /** Fetches a config whose hot update is update; returns what JS got. */
    private List<String> fetchWithHotUpdate(String update) throws Exception {
        // fetch_succeed is false here, yet a newer update is still started, so the hot-update path
        // does not wait on that flag.
        publish("{\"fetch_succeed\":false,\"gc_hotupdate_config\":" + JSONObject.quote(update) + "}");
        // The log keeps every earlier step, so counting it first lets the sublist hold this
        // fetch's scripts alone.
        int before = js().size();
        AcgNativeBridge.firebaseRemoteConfig();
        List<String> js = js();
        return js.subList(before, js.size());
    }

    private static boolean configCallbackIn(List<String> js) {
        return js.stream().anyMatch(s -> s.startsWith("cc.acg.AcgSdkMgr.onFirebaseRemoteConfigCallBack("));
    }

    @Test
    public void newerHotUpdateGoesToTheScriptsInsteadOfTheConfigCallback() throws Exception {
        List<String> js = fetchWithHotUpdate(UPDATE);
        assertEquals(List.of(START), js);

        AcgNativeBridge.retryToHotUpdate();
        assertEquals(START, js().get(js().size() - 1));

        // now installed: the same update is not started again
        assertTrue(configCallbackIn(fetchWithHotUpdate(UPDATE)));
    }

    @Test
    public void emptyOrTooNewHotUpdateLetsTheConfigCallbackThrough() throws Exception {
        assertTrue(configCallbackIn(fetchWithHotUpdate("")));
        assertTrue(configCallbackIn(fetchWithHotUpdate("{\"version\":3,\"min_app\":105}")));
        AcgNativeBridge.retryToHotUpdate();
        assertTrue(js().stream().noneMatch(s -> s.contains("startHotUpdate")));
    }
}
