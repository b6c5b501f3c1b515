/*
 * Packs a status into JSON and sends it to the Unity object named by callBackObjName, calling its
 * callBackMethod.
 */
package zjy.juhe;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class MessageService
{
    //游戏对象
    public static String callBackObjName = "SDKManager";
    //回调函数
    public static String callBackMethod = "CallBack";

    /**
     * Under org.json a null data removes the "data" key, so an ad load, for example, gives
     * {"flag":true,"msg":"onAdLoad","type":3}.
     */
    public static void sendMessage(boolean flag, int type, String msg, JSONObject data)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("flag", flag);
            json.put("msg", msg);
            json.put("data",data);
            json.put("type", type);

        } catch (Exception e) {
            e.printStackTrace();
        }
        UnityPlayer.UnitySendMessage(MessageService.callBackObjName, MessageService.callBackMethod, json.toString());
    }
}
