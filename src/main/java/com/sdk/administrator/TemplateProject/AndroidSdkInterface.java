package com.sdk.administrator.TemplateProject;

/**
 * AndroidSdkBridge calls methods with these names and signatures on SDKImplementUser.userActivity;
 * change both together.
 */
public interface AndroidSdkInterface {

	//public void Init() 初始化
    public void Init();
    
    //public void Login() 登录
    public void Login();
    
    //public void Logout() 注销
    public void Logout();
    
    //public void SwitchLogin() 切换账号登录
    public void SwitchLogin();
    
    //public void Pay() 支付
    public void Pay(String jsonData);
    
    //提交游戏状态
  	public void SubmitGameData(String jsonData);
  	
  //返回设备uuid
  	public String GetDeviceUUID();
  	
  	public void PlayerVoice();
  	
  	public void RecordVoice();

  	public void StopVoice();
  	
  	public int GetBatteryStatus();

    public void TakePhoto(String type, String photoName);
    
	public int GetNetStatus();
	
	public long SDKAvailMemory();
	
	//拓展接口
	public void ExeExtFunc(String type,String json);

}
