/*
 * Runs every service of the plug-in once, in the order a game would, against one Robolectric
 * activity, and answers each dialog through press. It asserts nothing, so it passes whenever no
 * call throws. Its result is the printed log, from the application's start through the exit.
 */
package zjy.juhe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import zjy.juhe.AD.RewardADService;
import zjy.juhe.Pay.PayService;
import zjy.juhe.Quit.QuitService;

/**
 * Plays the Unity game for a try (see README): Robolectric starts the plug-in from its manifest,
 * the game calls each service with its activity, and the log shows every message it receives.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // The notice has to come first: JobsTest shows that signIn before it fails at once with
        // Login_Fail and opens no dialog, so the press that follows would find none.
        NoticeService.noticSDK(game);
        LoginService.initSdk(game);
        RewardADService.initSdk(game);
        LoginService.signIn(game);
        press(DialogInterface.BUTTON_POSITIVE);
        RewardADService.load(game);
        RewardADService.show(game);
        PayService.paywithoutlogin(game);
        QuitService.exit(game);
        // Confirming ends the process, but under Robolectric the kill is only recorded, so the
        // loop below still runs.
        press(DialogInterface.BUTTON_POSITIVE);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }

    /** The player presses a button of the dialog on screen. */
    static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // performClick only queues the dialog's answer on the main looper; idling runs it, so the
        // answer's messages are logged before press returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
