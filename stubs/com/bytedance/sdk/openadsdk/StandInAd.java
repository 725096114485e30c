/* Stand-in for the com.bytedance.sdk.openadsdk ad SDK: not the real SDK; a plain replacement that lets the
   project's code run (obfuscated names kept as the callers use them, members they call only). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmetro.lifecycle.AdLifecycleHandler;
import com.velmetro.lifecycle.AdShowHandler;

import java.util.function.Function;

/**
 * One loaded ad as the SDK hands it over: a Function driven by coded calls (the method code under
 * -99999987, its arguments under 0, 1, ...). Its view is a plain placeholder with the word 广告;
 * showing it reports show and then close on the main thread. Splash show and splash card events go
 * through the project's relay handlers.
 */
final class StandInAd implements Function<SparseArray<Object>, Object> {
    static final int KEY_CODE = -99999987;

    static final int KIND_SPLASH = 1;
    static final int KIND_EXPRESS = 2;
    static final int KIND_REWARD = 3;
    static final int KIND_FULL_SCREEN = 4;

    static final int SET_LISTENER = 400101;
    static final int SHOW = 400103;
    static final int INTERACTION_TYPE = 400104;
    static final int RENDER = 400105;
    static final int VIEW = 400108;
    static final int SHOW_CARD = 400110;
    static final int SET_CARD_LISTENER = 400111;

    /** Landing page in a browser: the only interaction the stand-in's ads have. */
    static final int INTERACTION_BROWSER = 2;
    /** Splash close type: the countdown ran out. */
    static final int CLOSE_COUNTDOWN = 2;

    private final Context context;
    private final OooO0O0_2 slot;
    private final int kind;
    private final Handler main = new Handler(Looper.getMainLooper());

    private Object listener;
    private Function<SparseArray<Object>, Object> showHandler;
    private Function<SparseArray<Object>, Object> cardHandler;
    private View view;

    StandInAd(Context context, OooO0O0_2 slot, int kind) {
        this.context = context;
        this.slot = slot;
        this.kind = kind;
    }

    static SparseArray<Object> coded(int code, Object... args) {
        SparseArray<Object> array = new SparseArray<>();
        array.put(KEY_CODE, code);
        for (int i = 0; i < args.length; i++) {
            array.put(i, args[i]);
        }
        return array;
    }

    @Override
    public Object apply(SparseArray<Object> call) {
        Object code = call.get(KEY_CODE);
        if (!(code instanceof Integer)) return null;
        switch ((Integer) code) {
            case SET_LISTENER:
                listener = call.get(0);
                if (kind == KIND_SPLASH) showHandler = new AdShowHandler((OooO.OooO00o_2) listener);
                return null;
            case SET_CARD_LISTENER:
                cardHandler = new AdLifecycleHandler((OooO.OooO0O0_2) call.get(0));
                return null;
            case INTERACTION_TYPE:
                return INTERACTION_BROWSER;
            case VIEW:
                return view(context);
            case RENDER:
                render();
                return null;
            case SHOW:
                show(call.get(0));
                return null;
            case SHOW_CARD:
                // The card closes once it is shown.
                main.post(() -> {
                    if (cardHandler != null) cardHandler.apply(coded(112103));
                });
                return null;
            default:
                // Download listener, dislike callback, slide interval, skip button: nothing to do here.
                return null;
        }
    }

    private View view(Context ctx) {
        if (view == null) {
            TextView text = new TextView(ctx);
            text.setText("广告");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.DKGRAY);
            text.setBackgroundColor(Color.LTGRAY);
            view = text;
        }
        return view;
    }

    private void render() {
        if (listener instanceof o00000OO.OooO0O0_2) {
            ((o00000OO.OooO0O0_2) listener).OooO0OO(view(context), slot.expressWidth, slot.expressHeight);
        }
    }

    private void show(Object target) {
        if (kind == KIND_SPLASH) {
            ViewGroup container = (ViewGroup) target;
            container.addView(view(container.getContext()));
            main.post(() -> {
                if (showHandler != null) {
                    showHandler.apply(coded(111101, this));
                    showHandler.apply(coded(111103, this, CLOSE_COUNTDOWN));
                }
                // After the splash comes its card.
                if (cardHandler != null) cardHandler.apply(coded(121201, this));
            });
        } else if (kind == KIND_REWARD) {
            main.post(() -> {
                if (!(listener instanceof o0000.OooO00o_2)) return;
                o0000.OooO00o_2 l = (o0000.OooO00o_2) listener;
                l.onAdShow();
                l.onAdClose();
            });
        } else if (kind == KIND_FULL_SCREEN) {
            main.post(() -> {
                if (!(listener instanceof o000000.OooO00o_2)) return;
                o000000.OooO00o_2 l = (o000000.OooO00o_2) listener;
                l.onAdShow();
                l.onAdClose();
            });
        }
    }
}
