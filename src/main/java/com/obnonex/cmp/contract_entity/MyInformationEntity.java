/*
 * Carries six profile fields through getters and setters, plus a toString that prints each field
 * by name.
 */
package com.obnonex.cmp.contract_entity;

/**
 * The profile fields the my-information screen edits.
 */
public class MyInformationEntity extends BaseEntity {

    private String nickName;
    private String gender;
    private String birthday;
    private String email;
    private String emergencyContact;
    /**
     * trueId has a setter but no getter, so toString is the only code in this class that reads it.
     */
    private String trueId;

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

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public void setTrueId(String trueId) {
        this.trueId = trueId;
    }

    /**
     * The fields are concatenated directly, so an unset field prints as the text null, e.g.
     * email=null.
     */
    @Override
    public String toString() {
        return "MyInformationEntity{nickName=" + nickName + ", gender=" + gender + ", birthday=" + birthday
                + ", email=" + email + ", emergencyContact=" + emergencyContact + ", trueId=" + trueId + "}";
    }

}
