package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

/**
 * JSON envelope of the digital-key REST answers: {result, code, message, data}.
 */
public class BaseBean<T> {

    public static final int CODE_SUCCESS = 0;
    /** The account does not exist (login "user error"). */
    public static final int CODE_USER_DOES_NOT_EXIST = 15011;
    public static final int CODE_UUID_DOES_NOT_EXIST = 30005;
    public static final int CODE_EXPIRED = 30006;

    private boolean result;
    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isUserDoesNotExist() {
        return code == CODE_USER_DOES_NOT_EXIST;
    }

    public boolean isUuidDoesNotExist() {
        return code == CODE_UUID_DOES_NOT_EXIST;
    }

    public boolean isExpired() {
        return code == CODE_EXPIRED;
    }

    public boolean getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
