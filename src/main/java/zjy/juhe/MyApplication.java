/*
 * Initializes both Xiaomi SDKs once at application start, before any activity: first the
 * game-center platform with the app id and key, then the MiMo ad SDK with debug and staging turned
 * off.
 */
package zjy.juhe;

import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

import org.json.JSONObject;

public class MyApplication extends MultiDexApplication
{
    @Override
    public void onCreate() {
        super.onCreate();



        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(Constant.APP_ID);
        appInfo.setAppKey(Constant.APP_KEY);
        /**
         * 初始化之后，回调会返回具体的初始化结果
         */
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener()
        {
            @Override
            public void onMiSplashEnd() {
                //启动广告结束后的动作
                Log.i(Constant.TAG_TISHI, "跑这来了");
            }

            @Override
            public void finishInitProcess(List<String> loginMethod, int gameConfig) {//SDK初始化完成后的动作
                Log.i(Constant.TAG_TISHI, "Init success");
                JSONObject json = new JSONObject();
                // The only place SDK_init_Success is sent; data is an empty object, so Unity gets
                // "data":{}.
                MessageService.sendMessage(true, Constant.CallBackType_SDK_INIT, Constant.SDK_init_Success, json);
            }
        });

        //广告接入 初始化SDK
        MimoSdk.init(this);
        // The debug and staging switches are set after init, and both are turned off, so ads use
        // the non-staging environment.
        Log.i(Constant.TAG_TISHI, "广告sdk初始化成功");
        //debug模式开关
        MimoSdk.setDebugOn(false);
        //灰度环境开关
        MimoSdk.setStagingOn(false);

    }
}
