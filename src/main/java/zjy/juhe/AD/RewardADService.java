/*
 * Wraps the MiMo rewarded-video ad so a Unity game can load and show it through static calls. load
 * creates a new RewardVideoAd, keeps it in a static field and requests the ad. show plays whatever
 * that field holds, so load has to run before show. Load and playback events are logged under the
 * tag "tishi". Several of them are forwarded to Unity through MessageService.sendMessage with type
 * CallBackType_AD, flag true, no data, and a status string from Constant.
 */
package zjy.juhe.AD;

import android.app.Activity;
import android.util.Log;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.RewardVideoAd;

import zjy.juhe.Constant;
import zjy.juhe.MessageService;

public class RewardADService {
    /**
     * Shared between load and show; each load call replaces it, so show plays the most recently
     * loaded ad.
     */
    private static RewardVideoAd mRewardVideoAd;

    public static void initSdk(Activity context) {
        //广告接入 初始化SDK
        MimoSdk.init(context);
    }

    public static void load(final Activity context) {
        mRewardVideoAd = new RewardVideoAd();
        mRewardVideoAd.loadAd(Constant.PORTRAIT_POS_ID, new RewardVideoAd.RewardVideoLoadListener() {
                    @Override
                    public void onAdRequestSuccess() {
                        // 广告请求成功
                        Log.i(Constant.TAG_TISHI, "广告请求成功");
                    }

                    @Override
                    public void onAdLoadSuccess() {
                        // 广告素材缓存成功
                        Log.i(Constant.TAG_TISHI, "广告素材缓存成功");
                        // Unity learns that the ad is ready only from this message, which carries
                        // "onAdLoad" as msg.
                        MessageService.sendMessage(true, Constant.CallBackType_AD, Constant.AD_Status_OnAdLoad,null);
                    }

                    @Override
                    public void onAdLoadFailed(int errorCode, String errorMsg) {
                        // 广告加载失败，失败码和失败信息
                        Log.i(Constant.TAG_TISHI, "广告加载失败" + errorCode + errorMsg);
                        // The error code and message are only logged; Unity receives just the
                        // "onAdFailed" status.
                        MessageService.sendMessage(true, Constant.CallBackType_AD, Constant.AD_Status_OnAdFailed,null);
                    }
                }
        );
    }

    /**
     * Calls showAd on the instance set by load; listener methods whose bodies are empty or only
     * log send nothing to Unity.
     */
    public static void show(final Activity context) {
        // 显示广告
        mRewardVideoAd.showAd(context, new RewardVideoAd.RewardVideoInteractionListener() {
            @Override
            public void onAdPresent() {
                // 广告曝光

            }

            @Override
            public void onAdClick() {
                // 广告被点击
                Log.i(Constant.TAG_TISHI, "点击广告");
            }

            @Override
            public void onAdDismissed() {
                // 广告关闭
                Log.i(Constant.TAG_TISHI, "onAdDismissed");
                MessageService.sendMessage(true, Constant.CallBackType_AD, Constant.AD_Status_OnVideoClose,null);
            }

            @Override
            public void onAdFailed(String s) {
                // 广告播放失败
                Log.i(Constant.TAG_TISHI, "广告播放失败");
                MessageService.sendMessage(true, Constant.CallBackType_AD, Constant.AD_Status_OnVideoError,null);
            }

            @Override
            public void onVideoStart() {
                Log.i(Constant.TAG_TISHI, "广告开始播放");
                MessageService.sendMessage(true, Constant.CallBackType_AD, Constant.AD_Status_OnVideoStart,null);

            }

            @Override
            public void onVideoPause() {
                Log.i(Constant.TAG_TISHI, "广告被点击");

            }

            @Override
            public void onVideoComplete() {
                // 激励视频广告播放完成
                Log.i(Constant.TAG_TISHI, "广告播放完成");
                MessageService.sendMessage(true, Constant.CallBackType_AD, Constant.AD_Status_OnVideoCompletion,null);
            }

            @Override
            public void onPicAdEnd() {
            }

            @Override
            public void onReward() {
                // 给予用户奖励
                Log.i(Constant.TAG_TISHI, "发放广告奖励");
                // The reward event is reported with the "onVideoCloseAfterComplete" status, so
                // Unity gets it as a separate message from the "onVideoCompletion" one sent when
                // playback completes.
                MessageService.sendMessage(true, Constant.CallBackType_AD, Constant.AD_Status_OnVideoCloseAfterComplete,null);
            }
        });
    }
}
