/*
 * Starts a Xiaomi unified payment for a fixed product without a login step.
 */
package zjy.juhe.Pay;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class PayService {
    public static void paywithoutlogin(Activity context) {

        MiBuyInfo miBuyInfo = new MiBuyInfo();
        // A fresh random UUID is made on each call, so each call submits a new order id.
        miBuyInfo.setCpOrderId(UUID.randomUUID().toString()); //该参数为开发者为订单生成的唯一订单号
        miBuyInfo.setProductCode("TL001");
        // Product code and count are fixed, so every call buys three of TL001.
        miBuyInfo.setCount(3);
        MiCommplatform.getInstance().miUniPay(context, miBuyInfo,new OnPayProcessListener() {
            @Override
            public void finishPayProcess(int code) {
            }
        });
    }
}
