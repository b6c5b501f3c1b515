/*
 * Shows the game-center exit dialog and reports the choice to Unity as CallBackType_Quit.
 */
package zjy.juhe.Quit;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;

import zjy.juhe.Constant;
import zjy.juhe.MessageService;

public class QuitService {
    public static void exit(Activity context)
    {
        MiCommplatform.getInstance().miAppExit(context, new OnExitListner() {

            @Override
            public void onExit(int code) {
                //10001：用户确认退出
                if(code == 10001){
                    //结束掉该应用进程
                    Log.i(Constant.TAG_TISHI,"用户确认退出");
                    // Sent before killProcess because nothing in this process runs after it; the
                    // message call has already returned when the process ends.
                    MessageService.sendMessage(true, Constant.CallBackType_Quit, Constant.Quit,null);
                    android.os.Process.killProcess(android.os.Process.myPid());
                } else {
                    // Any code other than 10001 counts as a cancel, and the app keeps running.
                    MessageService.sendMessage(true, Constant.CallBackType_Quit, Constant.Quit_Cancel,null);
                }
            }
        });
    }

}
