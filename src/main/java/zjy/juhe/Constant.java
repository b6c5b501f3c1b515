/*
 * Collects the fixed values the bridge classes share: the account and ad-slot identifiers passed
 * to the Xiaomi SDKs, the log tag, the status strings sent to Unity as the "msg" field, and the
 * integer callback kinds sent as "type".
 */
package zjy.juhe;

public class Constant {
    /**
     * Tag used by most Log calls in these classes, so filtering logcat by it shows the bridge's
     * activity.
     */
    public static final String TAG_TISHI = "tishi";
    //小米sdk开发者账号信息
    public static final String APP_ID = "YOUR_APP_ID";
    //与服务器交互的唯一标识
    public static final String APP_KEY = "YOUR_APP_KEY";
    //激励视频广告位
    public static final String PORTRAIT_POS_ID = "YOUR_POS_ID";
    //小米广告视频状态
    public static final String AD_Status_OnVideoCloseAfterComplete = "onVideoCloseAfterComplete";//发放广告奖励
    public static final String AD_Status_OnVideoClose = "onVideoClose";//视频关闭
    public static final String AD_Status_OnVideoStart = "onVideoStart";//视频开始播放
    public static final String AD_Status_OnVideoError = "onVideoError";//视频播放失败
    public static final String AD_Status_OnVideoCompletion = "onVideoCompletion";//视频播放完成
    public static final String AD_Status_OnNetError = "onNetError";//网络错误
    public static final String AD_Status_OnAdLoad = "onAdLoad";//视频加载成功
    public static final String AD_Status_OnAdFailed = "onAdFailed";//视频加载失败
    public static final String AD_Status_OnRequestLimit = "onRequestLimit";//广告请求次数超出档期单位时间限制
    public static final String AD_Status_OnFrequency = "onFrequency";//广告播放频率超出限制
    //登录回调状态
    public static final String Login_Success = "Login_Success";//登录成功
    /**
     * Sent alike for a login failure, a cancellation and any unrecognised login code.
     */
    public static final String Login_Fail = "Login_Fail";//登录失败
    //退出回调状态
    public static final String Quit = "Quit";//退出游戏
    /**
     * QuitService sends this for every exit code other than 10001.
     */
    public static final String Quit_Cancel = "Quit_Cancel";//取消退出游戏
    //SDK初始化状态
    public static final String SDK_init_Success = "SDK_init_Success";//sdk初始化成功
    public static final String Notice_Success = "Notice_Success";//通知成功
    //广告状态
    public static final String Have_AD = "Have_AD";//广告准备成功
    public static final String NO_AD = "NO_AD";//请求广告失败
    //回调类型
    public static final int CallBackType_Login = 1;//登录,退出,登出
    public static final int CallBackType_Pay = 2;//内购支付
    public static final int CallBackType_AD = 3;//激励式广告
    public static final int CallBackType_Quit = 4;//游戏退出
    public static final int CallBackType_SDK_INIT = 5;//SDK初始化
    public static final int CallBackType_Notice_SDK = 6;//通知sdk
}
