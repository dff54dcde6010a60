/*
 * Holds a response envelope (code, message, data) whose data carries a key count and a list of key
 * records. Each record holds ownership, validity, status and user fields for one vehicle key.
 * Getters and setters store and return values exactly as given, with no checks.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import java.util.List;

/**
 * 已授权的key列表信息
 */

public class AuthorizedKeyInfo {

    /**
     * The status code of the response. Nothing in this class interprets it.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers must check it before reading keyNum or
     * keyList.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * keyNum is stored separately from keyList. Nothing here keeps it equal to keyList.size().
         */
        private int keyNum;
        /**
         * May be null or empty. No default list is created.
         */
        private List<KeyListBean> keyList;

        public int getKeyNum() {
            return keyNum;
        }

        public void setKeyNum(int keyNum) {
            this.keyNum = keyNum;
        }

        public List<KeyListBean> getKeyList() {
            return keyList;
        }

        public void setKeyList(List<KeyListBean> keyList) {
            this.keyList = keyList;
        }

        /**
         * One record per key, with every field stored as received.
         */
        public static class KeyListBean {

            /**
             * Held as an int here. The authorize responses used by AuthorizePresenter return
             * keyReference as a Long.
             */
            private int keyReference;
            /**
             * The validity end, stored as a plain int with no unit or range applied.
             */
            private int keyValidityEndTime;
            /**
             * The status is kept as a raw int. No mapping of its values exists in this class.
             */
            private int keyStatus;
            private String keyTag;
            private String keyValue;
            /**
             * The validity start, stored like keyValidityEndTime with no ordering check against
             * it.
             */
            private int keyValidityStartTime;
            private String userAccount;
            /**
             * Stored and returned as a plain String, with nothing done to the value.
             */
            private String aesKey;
            private String vin;
            /**
             * This is the same keyType field that CarAdapter maps to labels for 0 and 1.
             */
            private int keyType;
            /**
             * The authority level is stored as a raw int.
             */
            private int userAuthority;
            private String userName;

            public int getKeyReference() {
                return keyReference;
            }

            public void setKeyReference(int keyReference) {
                this.keyReference = keyReference;
            }

            public int getKeyValidityEndTime() {
                return keyValidityEndTime;
            }

            public void setKeyValidityEndTime(int keyValidityEndTime) {
                this.keyValidityEndTime = keyValidityEndTime;
            }

            public int getKeyStatus() {
                return keyStatus;
            }

            public void setKeyStatus(int keyStatus) {
                this.keyStatus = keyStatus;
            }

            public String getKeyTag() {
                return keyTag;
            }

            public void setKeyTag(String keyTag) {
                this.keyTag = keyTag;
            }

            public String getKeyValue() {
                return keyValue;
            }

            public void setKeyValue(String keyValue) {
                this.keyValue = keyValue;
            }

            public int getKeyValidityStartTime() {
                return keyValidityStartTime;
            }

            public void setKeyValidityStartTime(int keyValidityStartTime) {
                this.keyValidityStartTime = keyValidityStartTime;
            }

            public String getUserAccount() {
                return userAccount;
            }

            public void setUserAccount(String userAccount) {
                this.userAccount = userAccount;
            }

            public String getAesKey() {
                return aesKey;
            }

            public void setAesKey(String aesKey) {
                this.aesKey = aesKey;
            }

            public String getVin() {
                return vin;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public int getKeyType() {
                return keyType;
            }

            public void setKeyType(int keyType) {
                this.keyType = keyType;
            }

            public int getUserAuthority() {
                return userAuthority;
            }

            public void setUserAuthority(int userAuthority) {
                this.userAuthority = userAuthority;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
