// Stand-in for Xiaomi's game-center SDK (sign-in and billing service), not rebuilt here:
// sign-in and exit ask the player in plain dialogs, and billing always answers unpaid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.Collections;
import java.util.UUID;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform instance = new MiCommplatform();
    // The one account that this stand-in signs in.
    private static final long ACCOUNT_UID = 1000L;
    private AlertDialog loginDialog;

    public static MiCommplatform getInstance() {
        return instance;
    }

    public static void Init(Context context, MiAppInfo info, OnInitProcessListener listener) {
        Log.i(TAG, "Init " + info);
        listener.finishInitProcess(Collections.<String>emptyList(), 0);
    }

    // The agreement is kept with the app's data, as it outlasts one run of the game.
    public void onUserAgreed(Activity activity) {
        agreement(activity).edit().putBoolean("agreed", true).apply();
    }

    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        if (!agreement(activity).getBoolean("agreed", false)) {
            listener.finishLoginProcess(-102, null);
        } else if (loginDialog != null && loginDialog.isShowing()) {
            listener.finishLoginProcess(-18006, null);
        } else {
            loginDialog = ask(activity, "Sign in to the game center?", "Sign in", (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    listener.finishLoginProcess(0, new MiAccountInfo(ACCOUNT_UID, UUID.randomUUID().toString()));
                } else {
                    listener.finishLoginProcess(-12, null);
                }
            });
        }
    }

    public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
        Log.i(TAG, "miUniPay " + info);
        listener.finishPayProcess(-1);
    }

    public void miAppExit(Activity activity, final OnExitListner listener) {
        ask(activity, "Exit the game?", "Exit",
                (dialog, which) -> listener.onExit(which == DialogInterface.BUTTON_POSITIVE ? 10001 : 10002));
    }

    private static SharedPreferences agreement(Activity activity) {
        return activity.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    private static AlertDialog ask(Activity activity, String question, String yes,
                                   DialogInterface.OnClickListener answer) {
        return new AlertDialog.Builder(activity).setMessage(question).setCancelable(false)
                .setPositiveButton(yes, answer).setNegativeButton("Cancel", answer).show();
    }
}
