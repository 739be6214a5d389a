/*
 * Connects the game's SDK interface to the Sjyx channel SDK and to XG push, all inside one
 * activity. Login, logout, payment and role-event calls turn game JSON into Sjyx requests. Sjyx
 * results reach the game through static AndroidSdkCallBack methods, as JSON or as pipe-joined
 * strings. onCreate must run first: it publishes the activity, sets up push and initialises Sjyx
 * before any other Sjyx call is made. Each lifecycle override then forwards its event to Sjyx
 * after the base handler runs.
 */
package com.sdk.administrator.TemplateProject;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sdk.administrator.Util.AndroidUtil;
import com.sijiu7.common.ApiListenerInfo;
import com.sijiu7.common.ExitListener;
import com.sijiu7.common.InitListener;
import com.sijiu7.common.LoginMessageInfo;
import com.sijiu7.common.Sjyx;
import com.sijiu7.common.UserApiListenerInfo;
import com.sijiu7.pay.SjyxPaymentInfo;
import com.sijiu7.user.LoginInfo;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class SDKImplementUser extends ActivityBase implements AndroidSdkInterface {

    //渠道的必要信息  这里做成静态的
    public static String appId = "YOUR_XG_ACCESS_ID";//信鸽推送使用
    /**
     * appId and secretKey are also sent to the game, in the push string built after a successful
     * login.
     */
    public static String secretKey = "YOUR_XG_ACCESS_KEY";//信鸽推送使用
    /**
     * Passed as the app id to initInterface, Login and Pay, so all three use the same value.
     */
    public static int appSdkId = 0;//这个是渠道专用

    /**
     * Set in onCreate and cleared in onDestroy, so it is null outside the activity's lifetime.
     */
    public static SDKImplementUser userActivity;
    /**
     * Holds the map from the most recent Pay call; each call replaces it.
     */
    public Map<String, String> jsonMapPay = null;

//渠道sdk接口重写
    @Override
    public void Init() {
    }

    @Override
    public void Login() {

        // Server id and orientation are fixed here for every login, whatever server the game uses.
        LoginInfo info = new LoginInfo();
        info.setAppid(appSdkId);
        info.setAppkey("YOUR_SDK_APP_KEY");
        info.setAgent("");
        info.setServer_id("001");
        info.setOritation("landscape");

        // The result arrives later through this listener; only success is handled, so a failed
        // login sends nothing to the game.
        Sjyx.login(this, info,new ApiListenerInfo(){
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // With null data, neither the login callback nor the push callback is sent.
                if (data != null) {

                    //给sdk返回的数据
                    LoginMessageInfo msg = (LoginMessageInfo)data;
                    // Every field is logged, but only uid and token go to the game.
                    String result = msg.getResult();
                    String message = msg.getMessage();
                    String userName = msg.getUserName();
                    String uid = msg.getUid();
                    String timestamp = msg.getTimestamp();
                    String token = msg.getToken();

                    // Example: uid "123" and token "abc" give a JSON object with userId "123" and
                    // sessionId "abc".
                    Map<String, Object> map = new HashMap<String, Object>();

                    map.put("userId", uid);
                    map.put("sessionId", token);

                    Gson g = new Gson();
                    String params = g.toJson(map);

                    // The login callback goes out before the push callback; both use the same
                    // success path.
                    AndroidSdkCallBack.OnLoginSuc(AndroidSdkCallBack.CALLBACK_LOGIN_SUC,params);
                    // Builds "android|<push token>|<appId>|<secretKey>", which the game splits on
                    // the pipe character.
                    AndroidSdkCallBack.OnXGPush(AndroidSdkCallBack.CALLBACK_PUSH, "android|" + XGPushConfig.getToken(SDKImplementUser.this) +"|"+ appId +"|"+ secretKey);

                    Log.i("kk", "登录结果"+"result:"+result+
                            "|msg:"+message+
                            "|username:"+userName+
                            "|uid:"+uid+
                            "|timeStamp:"+timestamp);
                }
            }
        });
    }

    @Override
    public void SwitchLogin() {
    }

    @Override
    public void Logout() {

        Log.d("xwh", "走入退出登录");
        // The game hears about the logout only through the user listener set in onCreate, not from
        // this method.
        Sjyx.logout(this, "切换账户");
    }

    @Override
    public void SubmitGameData(String jsonData) {
    }

    @Override
    public void Pay(String jsonData) {

        // If jsonData is null or empty, Gson returns null and the lookups below throw
        // NullPointerException.
        Gson gson = new Gson();
        Type gsonType = new TypeToken<Map<String, String>>(){}.getType();
        // jsonData must be a JSON object of string values with keys serverId, roleName, roleLv,
        // roleId, productName, money and order. Absent keys give null fields.
        jsonMapPay = gson.fromJson(jsonData, gsonType);

        SjyxPaymentInfo info = new SjyxPaymentInfo();
        info.setAppId(appSdkId);
        info.setAppKey("YOUR_SDK_APP_KEY");
        info.setAgent("");
        info.setServerId(jsonMapPay.get("serverId"));
        info.setRolename(jsonMapPay.get("roleName"));
        info.setLevel(jsonMapPay.get("roleLv"));
        info.setRoleid(jsonMapPay.get("roleId"));
        info.setGameuid("4");//固定值
        info.setProductname(jsonMapPay.get("productName"));
        info.setAmount(jsonMapPay.get("money"));
        // The game's order id is used as both the bill number and the extra info that comes back
        // with the payment.
        info.setBillNo(jsonMapPay.get("order"));
        info.setExtraInfo(jsonMapPay.get("order"));
        info.setUid("");
        info.setMultiple(10);
        info.setGameMoney("金条");
        info.setProductId("0");

        // Only the closing of the pay screen is logged; no payment result is passed to the game
        // here.
        Sjyx.payment(this,info,new ApiListenerInfo(){
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                if (data != null) {
                    Log.i("kk", "支付界面关闭" + data.toString());
                }
            }
        });
    }

    @Override
    public String GetDeviceUUID() {
        // Uses AndroidUtil's device id, not the cached id from UtilManage.getUniqueId.
        return AndroidUtil.getDeviceId(this);
    }

    @Override
    public int GetBatteryStatus() {
        // Battery level is not read; the game always gets 0.
        return 0;
    }

    @Override
    public int GetNetStatus() {
        return AndroidUtil.getNetType(this);
    }

    @Override
    public void ExeExtFunc(String type, String json) {

        Gson gson = new Gson();
        Type gsonType = new TypeToken<Map<String, String>>(){}.getType();
        // As in Pay, a null or empty json makes jsonMap null, and the lookups below then throw.
        Map<String, String> jsonMap = gson.fromJson(json, gsonType);

        // Unknown event types still reach setExtData, but with an empty type.
        String extDataType = "";

        // type must be non-null. enterGame maps to enterServer, createRole stays createRole,
        // roleLvUp maps to levelUp, and any other value sends an empty type.
        if(type.equals("enterGame")){

            extDataType = "enterServer";
        }else if(type.equals("createRole")){

            extDataType = "createRole";
        }else if(type.equals("roleLvUp")){

            extDataType = "levelUp";
        }

        // Only role and server fields come from json. The remaining arguments are fixed for every
        // call.
        Sjyx.setExtData(this,
                "",
                extDataType,
                jsonMap.get("roleId"),
                jsonMap.get("roleName"),
                jsonMap.get("roleLv"),
                jsonMap.get("serverId"),
                jsonMap.get("serverName"),
                "0",
                "1",
                "无帮派",
                0L,
                0L);

    }

    @Override
    public void RecordVoice() {
    }

    @Override
    public void PlayerVoice() {
    }

    @Override
    public void StopVoice() {
    }

    @Override
    public long SDKAvailMemory(){
        //获取剩余可用内存
        return super.getAvailMemory();
    }

    //接入渠道sdk重写的生命周期方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Published before any SDK setup, so code that reads the static field during init already
        // sees this activity.
        userActivity = this;

        // Push channels are set up and registration starts before Sjyx is initialised.
        initXgSdk();

        // Application-level init comes before the activity-level onCreate; onDestroy undoes them
        // in reverse order.
        Sjyx.applicationInit(this);
        Sjyx.onCreate(this);

        // The init result is only printed; neither success nor failure is passed to the game.
        Sjyx.initInterface(this ,appSdkId, "YOUR_SDK_APP_KEY", "", true, new InitListener() {
            @Override
            public void fail(String s) {
                System.out.println("-----msg:" + s);
            }

            @Override
            public void Success(String s) {
                System.out.println("-----msg:" + s);
            }
        });

        // Passes every logout that Sjyx reports to the game as CALLBACK_LOGOUT_SUC.
        Sjyx.setUserListener(new UserApiListenerInfo() {
            @Override
            public void onLogout(Object data) {
                Log.d("xwh", "进入退出登录回调");
                super.onLogout(data);
                AndroidSdkCallBack.OnLogoutSuc(AndroidSdkCallBack.CALLBACK_LOGOUT_SUC,"账号登出");
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Activity-level teardown runs before application-level teardown, the reverse of onCreate.
        Sjyx.onDestroy(this);
        Sjyx.applicationDestroy(this);
        userActivity = null;
    }

    @Override
    public void TakePhoto(String roleId, String photoName){
        super.routeToGallery(roleId, photoName);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Sjyx.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        Sjyx.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        Sjyx.onRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        Sjyx.onstop(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Sjyx.onNewIntent(intent);
    }

    @Override
    protected  void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Sjyx.onActivityResult(this,requestCode, resultCode, data);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of Back opens the Sjyx exit dialog; held-key repeats and other keys
        // go to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) &&  (event.getRepeatCount() == 0))
        {
            // On fail the listener does nothing, so the game keeps running.
            Sjyx.exit(this,new ExitListener() {
                @Override
                public void fail(String s) {


                }

                @Override
                public void ExitSuccess(String s) {
                    // Once exit is confirmed, the home screen is brought to the front and then
                    // this process is ended.
                    Intent MyIntent = new Intent(Intent.ACTION_MAIN);
                    MyIntent.addCategory(Intent.CATEGORY_HOME);
                    MyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(MyIntent);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            });
            // Returning true stops the default Back handling from finishing the activity while the
            // dialog is open.
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void initXgSdk(){

        // Vendor push channels must be configured before registerPush so that registration can use
        // them.
        initHuWeiXgSdk();
        initXiaoMiXgSdk();
        initMzXgSdk();

        //注册信鸽推送
        XGPushManager.registerPush(this , new XGIOperateCallback(){

            @Override
            public void onSuccess(Object o, int flag) {
                // On success, o is the device push token.
                Log.d("TPush","注册成功，设备token为："+o);
            }

            @Override
            public void onFail(Object o, int errCode, String msg) {
                Log.d("TPush","注册失败，错误码："+errCode+",错误信息："+msg);
            }
        });

    }

        //华为配置信息
    public void initHuWeiXgSdk() {
        //打开调试日志
        XGPushConfig.enableDebug(this,true);
        // 打开华为调试日志
        XGPushConfig.setHuaweiDebug(true);
        // 开启厂商通道推送
        XGPushConfig.enableOtherPush(getApplicationContext(), true);

    }
    //小米配置信息
    public void initXiaoMiXgSdk() {
        // Each vendor setup turns on third-party push again, so each one works even when called
        // alone.
        XGPushConfig.setMiPushAppId(getApplicationContext(), "YOUR_MI_PUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(getApplicationContext(), "YOUR_MI_PUSH_APP_KEY");
        XGPushConfig.enableOtherPush(getApplicationContext(), true);
    }
    //魅族配置信息
    public void initMzXgSdk() {

        XGPushConfig.enableOtherPush(this, true);
        XGPushConfig.setMzPushAppId(this, "YOUR_MZ_PUSH_APP_ID");
        XGPushConfig.setMzPushAppKey(this, "YOUR_MZ_PUSH_APP_KEY");

    }


}
