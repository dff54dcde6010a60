/*
 * A LitePal entity for the signed-in user's profile: the chosen app language plus personal and
 * emergency-contact details, all kept as strings, with the row id inherited from BaseDb. Most
 * fields have both a getter and a setter. address, emergencyName and userPhoto can only be written
 * here, and their values are seen only through toString.
 */
package com.obnonex.cmp.database.DBEntity;

/**
 * Profile of the logged-in user and the app language chosen for that user.
 */
public class UserInfoDb extends BaseDb {

    /**
     * Stored exactly as given; nothing here checks its value.
     */
    private String languageType;
    private String nickName;
    private String gender;
    /**
     * Kept as a string, so whatever date format the caller uses is stored as is, and nothing here
     * parses or checks it.
     */
    private String birthday;
    private String email;
    private String address;
    private String mobilePhone;
    /**
     * emergencyName and emergencyMobile describe one emergency contact but are set independently,
     * so either can be null while the other is filled.
     */
    private String emergencyName;
    private String emergencyMobile;
    private String userPhoto;

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setEmergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
    }

    public String getEmergencyMobile() {
        return emergencyMobile;
    }

    public void setEmergencyMobile(String emergencyMobile) {
        this.emergencyMobile = emergencyMobile;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    @Override
    public String toString() {
        // Prints every field, including those without a getter, plus the inherited id, which is 0
        // before the first save.
        return "UserInfoDb{id=" + getId() + ", " + "languageType=" + languageType + ", " + "nickName=" + nickName + ", " + "gender=" + gender + ", " + "birthday=" + birthday + ", " + "email=" + email + ", " + "address=" + address + ", " + "mobilePhone=" + mobilePhone + ", " + "emergencyName=" + emergencyName + ", " + "emergencyMobile=" + emergencyMobile + ", " + "userPhoto=" + userPhoto + "}";
    }
}
