/*
 * Checks each service of the plug-in by the JSON messages the game receives and by the lines the
 * SDK classes log, all caught by ShadowLog. startGame keeps what the application's start logged
 * and then clears the log, so each test sees only what its own calls cause. received and logged
 * filter that log by tag, and dialogs are answered with GameExample.press.
 * signInFailsBeforeTheAgreementAndWhenCancelled counts on each test starting with no stored
 * agreement, since Robolectric gives each test fresh application data.
 */
package zjy.juhe;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zjy.juhe.GameExample.press;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Process;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;

import zjy.juhe.AD.RewardADService;
import zjy.juhe.Pay.PayService;
import zjy.juhe.Quit.QuitService;

/** Each job of the plug-in, started from the manifest's MyApplication as the game would call it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Holds what the application's start logged, for appStartInitialisesTheSdkAndTellsTheGame,
     * since startGame clears the shared log.
     */
    private List<ShadowLog.LogItem> startLog;
    private Activity game;

    @Before
    public void startGame() {
        // The application already exists when this runs, so the copy holds its start-up lines but
        // not the activity's.
        startLog = new ArrayList<>(ShadowLog.getLogs());
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // After this clear, received() in a test sees only the messages its own calls caused.
        ShadowLog.clear();
    }

    /** The json of each message the game received, in order. */
    private static List<String> received(List<ShadowLog.LogItem> log) {
        List<String> messages = new ArrayList<>();
        for (String line : logged("Unity", log)) {
            // Every line tagged Unity must be a call of CallBack on SDKManager; UnityPlayer logs
            // object, method and message as "SDKManager.CallBack {json}", so cutting the prefix
            // leaves the JSON.
            assertTrue(line.startsWith("SDKManager.CallBack "));
            messages.add(line.substring("SDKManager.CallBack ".length()));
        }
        return messages;
    }

    private static List<String> received() {
        return received(ShadowLog.getLogs());
    }

    /**
     * Keeps the messages of one exact tag, in the order they were logged.
     */
    private static List<String> logged(String tag, List<ShadowLog.LogItem> log) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : log) {
            if (item.tag.equals(tag)) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    @Test
    public void appStartInitialisesTheSdkAndTellsTheGame() {
        // MiCommplatform.Init logs "Init " plus the app info, whose text is "app " and the id, so
        // a single init at start gives exactly this one line.
        assertEquals(List.of("Init app " + Constant.APP_ID), logged("MiCommplatform", startLog));
        // At start the game gets one message, type 5, with an empty data object.
        assertEquals(List.of("{\"flag\":true,\"msg\":\"SDK_init_Success\",\"data\":{},\"type\":5}"), received(startLog));
    }

    @Test
    public void noticeReportsSuccess() {
        NoticeService.noticSDK(game);
        // The notice answers at once, with type 6 and no dialog.
        assertEquals(List.of("{\"flag\":true,\"msg\":\"Notice_Success\",\"data\":{},\"type\":6}"), received());
    }

    @Test
    public void initSdkFromTheGameOnlyLogs() {
        LoginService.initSdk(game);
        assertEquals(List.of("Init app " + Constant.APP_ID), logged("MiCommplatform", ShadowLog.getLogs()));
        assertEquals(List.of("Init success"), logged("Demo", ShadowLog.getLogs()));
        // Unlike the application's start, an init from the game logs the same lines but sends the
        // game no message.
        assertEquals(List.of(), received());
    }

    @Test
    public void signInSendsUidAndSession() throws Exception {
        // The notice stores the agreement that sign-in needs; the clear drops its Notice_Success
        // message so only the sign-in's messages are counted.
        NoticeService.noticSDK(game);
        ShadowLog.clear();
        LoginService.signIn(game);
        // Nothing is sent while the sign-in dialog waits for an answer.
        assertEquals(List.of(), received());
        press(BUTTON_POSITIVE);
        JSONObject message = new JSONObject(received().get(0));
        assertEquals(Constant.Login_Success, message.getString("msg"));
        assertEquals(Constant.CallBackType_Login, message.getInt("type"));
        // MiCommplatform signs in account 1000 with a random UUID as session, so uid is nonzero
        // and sessionId is not empty.
        assertTrue(message.getJSONObject("data").getLong("uid") != 0);
        assertFalse(message.getJSONObject("data").getString("sessionId").isEmpty());
    }

    @Test
    public void signInFailsBeforeTheAgreementAndWhenCancelled() {
        // One message, flag true and empty data, stands for both failures, though MiCommplatform
        // reports them with different codes, -102 and -12.
        String fail = "{\"flag\":true,\"msg\":\"Login_Fail\",\"data\":{},\"type\":1}";
        LoginService.signIn(game);
        // Without the agreement no dialog is shown at all; the failure comes straight back.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(List.of(fail), received());
        NoticeService.noticSDK(game);
        ShadowLog.clear();
        LoginService.signIn(game);
        press(BUTTON_NEGATIVE);
        assertEquals(List.of(fail), received());
    }

    @Test
    public void signInUnderWaySendsNothingMore() {
        NoticeService.noticSDK(game);
        ShadowLog.clear();
        LoginService.signIn(game);
        // This call comes while the first dialog still shows; MiCommplatform answers it with its
        // own code, and the game hears nothing of it.
        LoginService.signIn(game);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(List.of(), received());
        press(BUTTON_POSITIVE);
        // The one answer gives one message for both calls.
        assertEquals(1, received().size());
    }

    @Test
    public void paymentSendsANewOrderAndNoMessage() {
        PayService.paywithoutlogin(game);
        PayService.paywithoutlogin(game);
        List<String> orders = logged("MiCommplatform", ShadowLog.getLogs());
        assertEquals(2, orders.size());
        // MiBuyInfo's text is count, product and order id, so each payment asks for 3 of TL001
        // under a 36-character UUID as order id.
        assertTrue(orders.get(0).matches("miUniPay 3 of TL001, order [-0-9a-f]{36}"));
        // Each payment gets a fresh order id.
        assertNotEquals(orders.get(0), orders.get(1));
        // MiCommplatform answers -1, yet the game is sent nothing.
        assertEquals(List.of(), received());
    }

    @Test
    public void exitCancelledStaysAndConfirmedEndsTheProcess() {
        QuitService.exit(game);
        // Cancelling sends Quit_Cancel and leaves the process alive.
        press(BUTTON_NEGATIVE);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        QuitService.exit(game);
        press(BUTTON_POSITIVE);
        // ShadowProcess only records the kill, so the test goes on to check both messages, which
        // carry no data field.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(List.of("{\"flag\":true,\"msg\":\"Quit_Cancel\",\"type\":4}",
                "{\"flag\":true,\"msg\":\"Quit\",\"type\":4}"), received());
    }

    @Test
    public void rewardedVideoLoadsAndPlaysOnce() {
        RewardADService.initSdk(game);
        RewardADService.load(game);
        RewardADService.show(game);
        // The second show finds no ad, since RewardVideoAd plays a loaded ad only once.
        RewardADService.show(game);
        List<String> statuses = new ArrayList<>();
        for (String message : received()) {
            assertTrue(message, message.endsWith("\"type\":3}"));
            // Keeps only the value of msg from each message.
            statuses.add(message.replaceAll(".*\"msg\":\"([^\"]*)\".*", "$1"));
        }
        // The load gives one status, the first show four, and the second show only the error.
        assertEquals(List.of(Constant.AD_Status_OnAdLoad, Constant.AD_Status_OnVideoStart,
                Constant.AD_Status_OnVideoCompletion, Constant.AD_Status_OnVideoCloseAfterComplete,
                Constant.AD_Status_OnVideoClose, Constant.AD_Status_OnVideoError), statuses);
    }

    @Test
    public void loadWhileOfflineFails() {
        // With no active network the load fails, and the game is told onAdFailed with type 3 and
        // no data.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RewardADService.load(game);
        assertEquals(List.of("{\"flag\":true,\"msg\":\"onAdFailed\",\"type\":3}"), received());
    }
}
