/*
 * Starts the Xiaomi game-center login and turns its numeric result into a Unity callback of type
 * CallBackType_Login. signIn hands a listener to miLogin. The listener maps the result code to
 * Login_Success, with uid and sessionId in the data object, or to Login_Fail; the in-progress code
 * sends nothing. initSdk calls MiCommplatform.Init with the same app id and key that MyApplication
 * uses, but its callback only logs.
 */
package zjy.juhe;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

import org.json.JSONObject;

public class LoginService
{
    public static void signIn(Activity context)
    {
        MiCommplatform.getInstance().miLogin(context, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {

                // Created before the switch so every branch that sends a message passes a non-null
                // object; the failure branches send it empty.
                JSONObject json = new JSONObject();

                switch (code) {
                    case 0://登录成功
                        // accountInfo is only read on success. The failure branches never touch it.
                        Long uid = accountInfo.getUid();
                        String sessionId = accountInfo.getSessionId();
                        // If either put throws, the exception is printed and the success message
                        // is still sent with whatever fields were added.
                        try {
                            json.put("uid", uid);
                            json.put("sessionId", sessionId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //获取用户的登陆后的 UID（即用户唯一标识）
                        Log.i(Constant.TAG_TISHI,"登陆成功：");
                        MessageService.sendMessage(true, Constant.CallBackType_Login, Constant.Login_Success,json);
                        break;
                    case -102://登录失败
                        Log.i(Constant.TAG_TISHI,"登陆失败：");
                        MessageService.sendMessage(true, Constant.CallBackType_Login, Constant.Login_Fail,json);
                        break;
                    case -12://取消登录
                        Log.i(Constant.TAG_TISHI,"取消登陆：");
                        MessageService.sendMessage(true, Constant.CallBackType_Login, Constant.Login_Fail,json);
                        break;
                    // This code sends no message at all, so Unity receives nothing from this
                    // callback.
                    case -18006://登录正在进行中
                        Log.i(Constant.TAG_TISHI,"登录正在操作中：");
                        break;
                    // Any code not listed above is reported as Login_Fail.
                    default:
                        Log.i(Constant.TAG_TISHI,"登录失败：");
                        MessageService.sendMessage(true, Constant.CallBackType_Login, Constant.Login_Fail,json);
                        break;
                }
            }
        });
    }

    public static void initSdk(Activity context)
    {


        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(Constant.APP_ID);
        appInfo.setAppKey(Constant.APP_KEY);


        /**
         * 初始化之后，回调会返回具体的初始化结果
         */
        MiCommplatform.Init(context, appInfo, new OnInitProcessListener() {

            @Override
            public void finishInitProcess(List<String> loginMethod, int gameConfig) {
                // Logged under "Demo" rather than TAG_TISHI, so it won't appear when filtering by
                // the usual tag.
                Log.i("Demo", "Init success");
            }

            @Override
            public void onMiSplashEnd() {

            }
        });
    }
}
