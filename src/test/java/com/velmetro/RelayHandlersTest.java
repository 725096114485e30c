/*
 * Feeds each relay handler SparseArrays built by coded, which hold a method code under key
 * -99999987 and the arguments under keys 0, 1 and so on. Whatever the handler passes on to its
 * listener is recorded in heard. A code the handler does not handle must add nothing to heard and,
 * for WebAdEventHandler, must return null. Load handlers must hand each raw ad (here the ad
 * Function) to the listener wrapped, not as the raw object. The express ad passed on must forward
 * render to that Function, whose calls adCalls records.
 */
package com.velmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.openadsdk.o00000O;
import com.bytedance.sdk.openadsdk.o00000OO;
import com.bytedance.sdk.openadsdk.o000OOo;
import com.bytedance.sdk.openadsdk.oo000o;
import com.velmetro.loader.ExpressAdLoadHandler;
import com.velmetro.loader.FeedAdLoadHandler;
import com.velmetro.loader.NativeAdLoadHandler;
import com.velmetro.nativead.AdViewBindHandler;
import com.velmetro.nativead.AdViewTouchHandler;
import com.velmetro.nativead.WebAdEventHandler;
import com.velmetro.wrapper.AdViewWrapper;
import com.velmetro.wrapper.FeedAdWrapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/** Each relay handler turns a coded callback into its listener's call and ignores other codes. */
@RunWith(RobolectricTestRunner.class)
public class RelayHandlersTest {
    /**
     * Everything the listeners receive, in arrival order; cleared before each handler check within
     * a test.
     */
    private final List<Object> heard = new ArrayList<>();
    /**
     * The method codes read from each SparseArray the ad Function receives, under the same key
     * that coded uses.
     */
    private final List<Integer> adCalls = new ArrayList<>();
    // The SDK's ad: records the method codes its wrapper passes on.
    private final Function<SparseArray<Object>, Object> ad = call -> {
        // Only the code is recorded; any arguments under keys 0 and up are ignored.
        adCalls.add((Integer) call.get(-99999987));
        return null;
    };
    private final View view = new View(RuntimeEnvironment.getApplication());

    /**
     * Example: coded(164101, 3, "x") gives {-99999987: 164101, 0: 3, 1: "x"}.
     */
    private static SparseArray<Object> coded(int code, Object... args) {
        SparseArray<Object> array = new SparseArray<>();
        array.put(-99999987, code);
        for (int i = 0; i < args.length; i++) array.put(i, args[i]);
        return array;
    }

    @Test
    public void loadHandlersHandOverWrappedAds() {
        FeedAdLoadHandler feed = new FeedAdLoadHandler(new oo000o.OooO0OO() {
            public void onError(int code, String message) { heard.add(code + message); }
            public void onFeedAdLoad(List<o000OOo> ads) { heard.addAll(ads); }
        });
        feed.apply(coded(164102, Collections.singletonList(ad)));
        feed.apply(coded(164101, 3, "x"));
        // An unknown code must reach neither callback, which the size of 2 below confirms.
        feed.apply(coded(999999, Collections.singletonList(ad)));
        assertEquals(2, heard.size());
        assertTrue(heard.get(0) instanceof FeedAdWrapper);
        // This onError joins the code and the message, so 3 and "x" arrive as "3x".
        assertEquals("3x", heard.get(1));

        heard.clear();
        new NativeAdLoadHandler(new oo000o.OooO() {
            public void onError(int code, String message) { heard.add(message); }
            public void onNativeAdLoad(List<o00000O> ads) { heard.addAll(ads); }
        }).apply(coded(143102, Collections.singletonList(ad)));
        assertEquals(1, heard.size());
        assertTrue(heard.get(0) instanceof AdViewWrapper);

        heard.clear();
        ExpressAdLoadHandler express = new ExpressAdLoadHandler(new oo000o.OooO0O0_2() {
            public void onError(int code, String message) { heard.add(message); }
            public void OooO00o(List<o00000OO> ads) { heard.addAll(ads); }
        });
        express.apply(coded(172102, Collections.singletonList(ad)));
        // 143102 is the code NativeAdLoadHandler handles above, but it must be ignored here; only
        // the 172102 call adds to heard.
        express.apply(coded(143102, Collections.singletonList(ad)));
        assertEquals(1, heard.size());
        // The wrapped ad drives the SDK's Function.
        ((o00000OO) heard.get(0)).render();
        assertEquals(1, adCalls.size());
    }

    @Test
    public void nativeViewHandlersRelayTheirEvents() throws Exception {
        AdViewBindHandler bind = new AdViewBindHandler(new o00000O.OooO00o_2() {
            public void OooO00o(View v, o00000O a) { heard.add("click"); heard.add(v); heard.add(a); }
            public void OooO0OO(View v, o00000O a) { heard.add("creative"); }
            public void OooO0O0(o00000O a) { heard.add("show"); heard.add(a); }
        });
        bind.apply(coded(141101, view, ad));
        bind.apply(coded(141103, ad));
        // 140000 is not handled and adds nothing; the two handled calls add three entries and two
        // entries, five in all.
        bind.apply(coded(140000, view, ad));
        assertEquals(5, heard.size());
        assertEquals("click", heard.get(0));
        assertSame(view, heard.get(1));
        // The raw ad arrives wrapped in an AdViewWrapper, not as the Function itself.
        assertTrue(heard.get(2) instanceof AdViewWrapper);
        assertEquals("show", heard.get(3));
        assertTrue(heard.get(4) instanceof AdViewWrapper);

        heard.clear();
        AdViewTouchHandler touch = new AdViewTouchHandler((v, x, y, valid) -> {
            heard.add(v);
            heard.add(x + "," + y + "," + valid);
        });
        // The floats and the boolean arrive as arguments 1 to 3 and must be passed through
        // unchanged, giving "1.5,2.5,true".
        touch.apply(coded(142101, view, 1.5f, 2.5f, true));
        // 142102 must be ignored, leaving only the two entries from the call above.
        touch.apply(coded(142102, view, 1.5f, 2.5f, true));
        assertEquals(2, heard.size());
        assertSame(view, heard.get(0));
        assertEquals("1.5,2.5,true", heard.get(1));

        heard.clear();
        JSONObject message = new JSONObject().put("k", 1);
        WebAdEventHandler web = new WebAdEventHandler(new o00000O.OooO0O0_2() {
            public void OooO0O0(JSONObject m) { heard.add(m); }
            public void OooO0OO(JSONObject m) { heard.add("c"); }
            public void OooO00o(JSONObject m) { heard.add("a"); }
            public void onClose() { heard.add("close"); }
            public Object OooO0Oo() { return "value"; }
        });
        web.apply(coded(144101, message));
        web.apply(coded(144105));
        // For 144102 the handler returns what OooO0Oo returns; it is the only call here whose
        // result is checked.
        assertEquals("value", web.apply(coded(144102)));
        // An unhandled code returns null and calls no listener method.
        assertEquals(null, web.apply(coded(144199, message)));
        // Only OooO0O0, with the message, and onClose were heard, so 144101 and 144105 reach
        // exactly those two methods.
        assertEquals(2, heard.size());
        assertSame(message, heard.get(0));
        assertEquals("close", heard.get(1));
    }
}
