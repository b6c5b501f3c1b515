/*
 * Tells the game-center SDK that the user accepted the privacy agreement, then at once reports
 * Notice_Success to Unity with an empty data object.
 */
package zjy.juhe;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.json.JSONObject;

public class NoticeService {

    public static void noticSDK(Activity context)
    {
        MiCommplatform.getInstance().onUserAgreed(context);
        JSONObject json = new JSONObject();
        MessageService.sendMessage(true, Constant.CallBackType_Notice_SDK, Constant.Notice_Success,json);
        Log.i(Constant.TAG_TISHI,"已通知sdk隐私协议");

    }
}
