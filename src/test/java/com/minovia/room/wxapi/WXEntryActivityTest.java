/*
 * Drives WXEntryActivity with intents built the way WeChat sends them, then checks what the
 * activity passes on. signInAnswer has the SDK's MMessageActV2 start an activity in this app and
 * takes the recorded intent, which start() then replays through onCreate. The tests read the
 * broadcasts recorded on the application. A full answer must give exactly one package-limited
 * broadcast carrying the same code and state, an intent without the token extra gives none, and
 * either way the activity finishes.
 */
package com.minovia.room.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.minovia.room.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Plays WeChat: the SDK's own channel builds the checksummed intent that WeChat sends. */
    private Intent signInAnswer(String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = state;
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Targeting this package makes the SDK address the intent to this app;
        // getNextStartedActivity then pops it from Robolectric's queue, so each call returns the
        // intent it just sent.
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }

    private Activity start(Intent intent) {
        // Only create() runs, so onCreate must handle the intent and finish without any later
        // lifecycle step.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
    }

    @Test
    public void signInAnswerReachesTheAppAndTheActivityCloses() throws Exception {
        Intent intent = signInAnswer("c0de", "st4te");
        // The SDK picked this component; the manifest must export it so WeChat can launch it, and
        // give it the translucent theme.
        ActivityInfo declared = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        assertTrue(declared.exported);
        assertEquals(R.style.DCloudTranslucentTheme, declared.theme);
        // Without this extra nothing is broadcast, as the second test shows, so a working answer
        // needs it.
        Activity activity = start(intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token"));

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Exactly one, so a doubled hand-on would fail here.
        assertEquals(1, sent.size());
        assertEquals(app.getPackageName(), sent.get(0).getPackage());
        // Rebuilding the response from the extras proves code and state survive the round trip.
        SendAuth.Resp got = new SendAuth.Resp(sent.get(0).getExtras());
        assertEquals("c0de", got.code);
        assertEquals("st4te", got.state);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intentWithoutWeChatTokenIsNotHandedOn() {
        Activity activity = start(signInAnswer("c0de", "st4te"));

        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        // The activity finishes even when it hands nothing on, so it never stays open.
        assertTrue(activity.isFinishing());
    }
}
