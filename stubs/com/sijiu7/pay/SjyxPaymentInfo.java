package com.sijiu7.pay;

/**
 * Stand-in for the Sjyx channel SDK's payment order.
 */
public class SjyxPaymentInfo {

    private int appId;
    private String appKey;
    private String agent;
    private String serverId;
    private String rolename;
    private String level;
    private String roleid;
    private String gameuid;
    private String productname;
    private String amount;
    private String billNo;
    private String extraInfo;
    private String uid;
    private int multiple;
    private String gameMoney;
    private String productId;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setGameuid(String gameuid) {
        this.gameuid = gameuid;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setGameMoney(String gameMoney) {
        this.gameMoney = gameMoney;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
