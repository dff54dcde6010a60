/*
 * A LitePal entity for the current session: identity and credentials, the profile photo, a path,
 * the bound vehicle's name, three login flags and an update time. When no values were set through
 * setParmsInfo, RxMPHttpFactory takes uid and token from the first row of this table and sends
 * them with its requests. If there is no row at all, those requests fail with code -206 and no
 * network call is made.
 */
package com.obnonex.cmp.database.DBEntity;

/**
 * The logged-in user: uid and token of the session, login flags and the bound vehicle's name.
 */
public class UserLoginDb extends BaseDb {

    private String uid;
    /**
     * Passed unchanged as the token argument of each request that RxMPHttpFactory builds from this
     * row.
     */
    private String token;
    private String userName;
    private String password;
    private String userPhoto;
    private String path;
    private String vehicleName;
    /**
     * The boolean getters are named getBindVehicle, getLogined and getFirstLogin instead of isX,
     * and each flag is false until set.
     */
    private boolean bindVehicle;
    private boolean logined;
    private boolean firstLogin;
    /**
     * A boxed Long, so it stays null until setUpdateTime is called, unlike the primitive fields,
     * which start at 0 or false.
     */
    private Long updateTime;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public boolean getBindVehicle() {
        return bindVehicle;
    }

    public void setBindVehicle(boolean bindVehicle) {
        this.bindVehicle = bindVehicle;
    }

    public boolean getLogined() {
        return logined;
    }

    public void setLogined(boolean logined) {
        this.logined = logined;
    }

    public boolean getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Prints every field except password, together with the inherited id.
        return "UserLoginDb{id=" + getId() + ", " + "uid=" + uid + ", " + "token=" + token + ", " + "userName=" + userName + ", " + "userPhoto=" + userPhoto + ", " + "path=" + path + ", " + "vehicleName=" + vehicleName + ", " + "bindVehicle=" + bindVehicle + ", " + "logined=" + logined + ", " + "firstLogin=" + firstLogin + ", " + "updateTime=" + updateTime + "}";
    }
}
