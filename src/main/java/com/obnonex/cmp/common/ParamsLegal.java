/*
 * Validates form input for login, registration, vehicle registration and PIN setup. Each check
 * runs its rules in a fixed order. At the first rule that fails it shows one warning toast through
 * ToastFlash.showWarning and stops, so the order decides which message the user sees. Most checks
 * return a boolean; checkRegisterVehicleA instead returns one of the string codes declared at the
 * top, so the caller can tell which field failed. checkIsEmpty sets a view's enabled state and
 * shows no message.
 */
package com.obnonex.cmp.common;

import android.text.TextUtils;
import android.widget.TextView;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.Config;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.AppUtils;

import org.litepal.crud.DataSupport;

public class ParamsLegal {
    //success
    public static final String RETURN_SUCCESS = "success";
    //vincode
    public static final String ERROR_VIN_CODE = "error_vin_code";
    //mobile
    public static final String ERROR_MOBILE = "error_mobile";
    //verification
    public static final String ERROR_VERIFICATION = "error_verification";
    public static final String ERROR_PASSWORD = "error_password";
    public static final String ERROR_CONFIRM_PASSWORD = "error_confirm_password";
    /**
     * ERROR_ENGINE_NO is what checkRegisterVehicleA returns when the frame number is missing or
     * too short.
     */
    public static final String ERROR_ENGINE_NO = "error_engine_no";

    /**
     * 判断用户名和密码是否合法
     *
     * @param userName
     * @param password
     * @return
     */
    public static boolean checkAccoutAndPassword(String userName, String password) {
        // Checks run outside-in: user name present, user name exactly Config.MOBILE_LENGTH
        // characters, password present, password at least 8 characters. A 7-character password
        // ends at remind_number_or_password_wrong.
        if (!Verifier.isNull(userName)) {
            if (userName.length() == Config.MOBILE_LENGTH) {
                if (!Verifier.isNull(password)) {
                    if (password.length() >= 8) {
                        return true;
                    } else {
                        ToastFlash.showWarning(R.string.remind_number_or_password_wrong);
                    }
                } else {
                    ToastFlash.showWarning(R.string.remind_password_isNull);
                }
            } else {
                ToastFlash.showWarning(R.string.remind_number_wrong);
            }
        } else {
            ToastFlash.showWarning(R.string.remind_mobileNumber_isNull);
        }

        return false;
    }

    /**
     * 判断用户名是否合法
     *
     * @param userName
     * @return
     */
    public static boolean checkAccout(String userName) {
        // Only presence and length are checked, not that the characters are digits; a wrong length
        // shows number_wrong, not the remind_number_wrong used above.
        if (!Verifier.isNull(userName)) {
            if (userName.length() == Config.MOBILE_LENGTH) {

                return true;
            } else {
                ToastFlash.showWarning(R.string.number_wrong);
            }
        } else {
            ToastFlash.showWarning(R.string.remind_mobileNumber_isNull);
        }

        return false;
    }

    /**
     * 判断VinCode是否合法
     *
     * @param vinCode
     * @return
     */
    public static boolean checkVinCode(String vinCode) {
        if (!Verifier.isNull(vinCode)) {
            // A VIN is accepted on length alone: any 17 characters pass, while 16 or 18 show
            // remind_vincode_wrong.
            if (vinCode.length() == 17) {

                return true;
            } else {
                ToastFlash.showWarning(R.string.remind_vincode_wrong);
            }
        } else {
            ToastFlash.showWarning(R.string.remind_vincode_inNull);
        }

        return false;
    }

    /**
     * 判断账户与保存的账户是否匹配
     *
     * @param phone
     * @return
     */
    public static boolean checkAccoutNot(String phone) {
        // Compares against the user name of the first UserLoginDb row LitePal returns; with no
        // stored row the warning is shown and false returned before any comparison.
        UserLoginDb db = DataSupport.findFirst(UserLoginDb.class);
        if (db == null) {
            ToastFlash.showWarning(R.string.remind_number_not);
            return false;
        }
        String phone_db = db.getUserName();

        // TextUtils.equals is exact and null-safe: a null phone matches only a null stored name,
        // and any case or spacing difference fails.
        if (TextUtils.equals(phone_db, phone)) {

            return true;
        } else {
            ToastFlash.showWarning(R.string.remind_number_not);
        }

        return false;
    }

    /**
     * 注册-》 判断用户信息是否合法
     *
     * @param phone
     * @param code
     * @param psw
     * @param psw_confirm
     * @return
     */
    public static boolean checkRegister(String phone, String code, String psw, String psw_confirm) {
        // Check that the mobile number is entered
        if (Verifier.isNull(phone)) {
            // Order of checks: phone present, phone length, code present, code exactly 6
            // characters, password present, password format by AppUtils.isPassword, confirmation
            // present, confirmation equal to the password. With a valid phone and code "12345" the
            // toast is remind_code_wrong and the passwords are never looked at.
            ToastFlash.showWarning(R.string.remind_mobileNumber_isNull);
            return false;
        } else if (phone.length() != Config.MOBILE_LENGTH) {
            ToastFlash.showWarning(R.string.number_wrong);
            return false;
        } else if (Verifier.isNull(code)) {
            // Check the captcha is entered
            ToastFlash.showWarning(R.string.remind_code_isNull);
            return false;
        } else if (code.length() != 6) {
            ToastFlash.showWarning(R.string.remind_code_wrong);
            return false;
        } else if (Verifier.isNull(psw)) {
            // Check that the password is entered
            ToastFlash.showWarning(R.string.remind_password_isEmpty);
            return false;
        } else if (!AppUtils.isPassword(psw)) {
            // Check the password format
            ToastFlash.showWarning(R.string.remind_password_wrong);
            return false;
        } else if (Verifier.isNull(psw_confirm)) {
            // Check to enter the password confirmation
            ToastFlash.showWarning(R.string.please_enter_confirm_password);
            return false;
        } else if (!psw.equals(psw_confirm)) {
            ToastFlash.showWarning(R.string.remind_enterpassword_confirmpassword_inconsistent);
            return false;
        }
        return true;
    }

    /**
     * 用户注册里添加车辆 判断车辆参数是否合法
     *
     * @param phone
     * @param code
     * @param vin
     * @param frameNumber
     * @return
     */
    public static String checkRegisterVehicleA(String phone, String code, String vin, String frameNumber) {

        // The VIN is checked first here, before phone and code, so a form with both a bad VIN and
        // a bad phone reports ERROR_VIN_CODE.
        if (Verifier.isNull(vin)) {
            ToastFlash.showWarning(R.string.remind_vincode_inNull);
            return ERROR_VIN_CODE;
        } else if (vin.length() != 17) {
            ToastFlash.showWarning(R.string.remind_vincode_wrong);
            return ERROR_VIN_CODE;
        } else if (Verifier.isNull(phone)) {
            // 验证手机是否填写
            ToastFlash.showWarning(R.string.remind_mobileNumber_isNull);
            return ERROR_MOBILE;
        } else if (phone.length() != Config.MOBILE_LENGTH) {
            ToastFlash.showWarning(R.string.number_wrong);
            return ERROR_MOBILE;
        } else if (Verifier.isNull(code)) {
            // 验证验证码是否填写
            ToastFlash.showWarning(R.string.remind_code_isNull);
            return ERROR_VERIFICATION;
        } else if (code.length() != 6) {
            ToastFlash.showWarning(R.string.remind_code_wrong);
            return ERROR_VERIFICATION;
        } else if (Verifier.isNull(frameNumber)) {
            ToastFlash.showWarning(R.string.remind_enginno_isNull);
            return ERROR_ENGINE_NO;
        } else if (frameNumber.length() > 0 && frameNumber.length() < 7) {
            ToastFlash.showWarning(R.string.remind_enginno_wrong);
            return ERROR_ENGINE_NO;
        } else {
            return RETURN_SUCCESS;
        }

    }

    /**
     * 验证PinCode设置后的参数是否合法
     *
     * @param phone
     * @param code
     * @param vin
     * @param pinCode
     * @param pinCodeConfirm
     * @return
     */
    public static boolean checkPinCode(String phone, String code, String vin, String pinCode, String pinCodeConfirm) {
        UserLoginDb db = DataSupport.findFirst(UserLoginDb.class);
        if (Verifier.isNull(phone)) {
            // 验证手机是否填写
            ToastFlash.showWarning(R.string.remind_mobileNumber_isNull);
            return false;
        } else if (phone.length() != Config.MOBILE_LENGTH) {
            ToastFlash.showWarning(R.string.number_wrong);
            return false;
        } else if (Verifier.isNull(code)) {
            // 验证验证码是否填写
            ToastFlash.showWarning(R.string.remind_code_isNull);
            return false;
        } else if (code.length() != 6) {
            ToastFlash.showWarning(R.string.remind_code_wrong);
            return false;
        } else if (Verifier.isNull(vin)) {
            // 验证车辆是否填写
            ToastFlash.showWarning(R.string.remind_vincode_inNull);
            return false;
        } else if (vin.length() != 17) {
            // 验证车辆输入格式
            ToastFlash.showWarning(R.string.remind_vincode_wrong);
            return false;
        } else if (Verifier.isNull(pinCode) || pinCode.length() != 4) {
            // 验证密码是否为4位数
            ToastFlash.showWarning(R.string.remind_enterpincode_not);
            return false;
        } else if (Verifier.isNull(pinCodeConfirm)) {
            // 验证再来一次是否为空
            ToastFlash.showWarning(R.string.remind_confirmpassword_isNull);
            return false;
        } else if (!TextUtils.equals(pinCode, pinCodeConfirm) || pinCodeConfirm.length() != 4) {
            // 把密码与确认密码判断
            ToastFlash.showWarning(R.string.remind_enterpincode_confirmpinCode_isNull);
            return false;
        } else {
            return true;
        }

    }

    /**
     * 设置紧急联系人
     *
     * @param contactPhone
     * @return
     */
    public static boolean checkMyInformation(String contactPhone) {
        // The emergency contact is optional: an empty string passes, 1 up to Config.MOBILE_LENGTH
        // − 1 characters fail, and anything at least Config.MOBILE_LENGTH long passes.
        // contactPhone must not be null, since length() is called on it directly.
        if (contactPhone.length() > 0 && contactPhone.length() < Config.MOBILE_LENGTH) {
            ToastFlash.showWarning(R.string.remind_emergency_contact_isNull);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 验证是否为空
     */
    public static void checkIsEmpty(TextView view, boolean returnValue, String... agrs) {
        // The loop stops at the first argument that Verifier.isNotNUll rejects. The view is
        // enabled only if every argument passes and returnValue is true; with no arguments it
        // simply follows returnValue.
        boolean isDisable = false;
        //遍历查找
        for (String arg : agrs) {
            if (!Verifier.isNotNUll(arg)) {
                isDisable = true;
                break;
            }
        }
        if (!isDisable && returnValue) {
            view.setEnabled(true);
        } else {
            view.setEnabled(false);
        }
    }
}
