/*
 * Sends SDK results to the Unity scene. Every method ends in UnityPlayer.UnitySendMessage,
 * addressed to the GameObject named by GAMEOBJECTNAME, with the function argument as the method to
 * invoke there and strJson as the payload. The named wrappers such as OnLoginSuc all forward their
 * arguments unchanged. So the method invoked in Unity is whatever the caller passes as function,
 * not the wrapper's own name. The string constants hold the expected method names.
 */
package com.sdk.administrator.TemplateProject;

import com.unity3d.player.UnityPlayer;

public class AndroidSdkCallBack {

	public static final String LUA_ERROR_MSG="ErrorMsg"; //sdk回调出错时用

    public static final String CALLBACK_LUA = "CallBackLuaFunction";
	//-----------------------------------------
	public static final String CALLBACK_INIT_SUC = "OnInitSuc";
	public static final String CALLBACK_INIT_FAIL = "OnInitFail";
	//-----------------------------------------
	public static final String CALLBACK_LOGIN_SUC = "OnLoginSuc";
	public static final String CALLBACK_LOGIN_FAIL = "OnLoginFail";
	//-----------------------------------------
	public static final String CALLBACK_LOGOUT_SUC = "OnLogoutSuc";
	public static final String CALLBACK_LOGOUT_FAIL = "OnLogoutFail";
	//-----------------------------------------
	public static final String CALLBACK_REGISTER = "OnRegister"; //注册成功后
    //-----------------------------------------
    public static final String CALLBACK_PAY_SUC = "OnPaySuc";
    public static final String CALLBACK_PAY_FAIL = "OnPayFail";
    //-----------------------------------------
    public static final String CALLBACK_PHOTO_SUC = "OnPhotoSuc";
	//-----------------------------------------
	public static final String GAMEOBJECTNAME = "Shell"; //与C#类所挂物体名字一致
	public static final String CALLBACK_PUSH = "OnXGPush" ;//信鸽推送回调


	/**
	 * Both branches make the same call, because in the else branch strJson is already null; a null
	 * payload is forwarded as null, not replaced.
	 */
	public static void onResultCallback(String function,String strJson)
	{
		if(strJson != null)
		{
			UnityPlayer.UnitySendMessage(GAMEOBJECTNAME, function, strJson);
		}
		else
		{
			UnityPlayer.UnitySendMessage(GAMEOBJECTNAME, function, null);
		}

	}

	public static void OnInitSuc(String function,String strJson)
	{
		onResultCallback(function,strJson);
	}

	public static void OnInitFail(String function,String strJson)
	{
		onResultCallback(function,strJson);
	}

	public static void OnLoginSuc(String function,String strJson)
	{
		onResultCallback(function,strJson);
	}

	public static void OnLoginFail(String function,String strJson)
	{
		onResultCallback(function,strJson);
	}

	public static void OnLogoutSuc(String function,String strJson)
	{
		onResultCallback(function,strJson);
	}

	public static void OnLogoutFail(String function,String strJson)
	{
		onResultCallback(function,strJson);
	}

	public static void OnPaySuc(String function,String strJson)
	{
		onResultCallback(function,strJson);
	}

	public static void OnPayFail(String function,String strJson)
	{
		onResultCallback(function,strJson);
	}

	public static void OnPhotoSuc(String function,String strJson) {onResultCallback(function,strJson);}

	/**
	 * Pairs with LUA_ERROR_MSG, whose value matches this method's name.
	 */
	public static void ErrorMsg(String function,String strJson)
	{
		onResultCallback(function,strJson);
	}

    /**
     * Pairs with CALLBACK_LUA, whose value matches this method's name.
     */
    public static void CallBackLuaFunction(String function,String strJson)
    {
        onResultCallback(function,strJson);
    }
	
	/**
	 * The constant for this event is CALLBACK_REGISTER, whose value OnRegister differs from this
	 * Java method's name; callers that look it up by name need this exact spelling.
	 */
	public static void onRegisterSuc(String function,String strJson)
	{
		onResultCallback(function,strJson);
	}

    /**
     * Pairs with CALLBACK_PUSH; like the rest, it forwards the caller's function name unchanged.
     */
    public static void OnXGPush(String function,String strJson)
    {
        onResultCallback(function,strJson);
    }

}
