package com.sijiu7.user;

/**
 * Stand-in for the Sjyx channel SDK's login request.
 */
public class LoginInfo {

    private int appid;
    private String appkey;
    private String agent;
    private String server_id;
    private String oritation;

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setOritation(String oritation) {
        this.oritation = oritation;
    }
}
