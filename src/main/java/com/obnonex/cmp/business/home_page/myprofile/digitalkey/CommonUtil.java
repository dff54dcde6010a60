/*
 * Static helpers used by the digital-key screens. The CheckBox helpers read or clear check state
 * and collect the tags of checked boxes. getSHA256 hashes text as UTF-8 and hex-encodes the digest
 * with byte2Hex. hexStr2bytes left-pads a hex string and parses it two characters at a time.
 * rssiTodistance turns a signal strength into an estimated distance with a log-distance formula.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.widget.CheckBox;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class CommonUtil {

    /**
     * 设置全部为false
     */
    public static void unCheck(List<CheckBox> list) {
        // Every box in the list ends up unchecked; a null list throws NullPointerException.
        for (CheckBox checkBox : list) {
            checkBox.setChecked(false);
        }

    }

    /**
     * 获取选中的Tag值
     */
    public static String getOneTagValue(List<CheckBox> list) {
        // Returns the tag of the first box that is both checked and has a non-null tag, scanning
        // in list order, or an empty string if there is none.
        String value = "";
        for (CheckBox checkBox : list) {
            if (checkBox.getTag() != null) {
                if (checkBox.isChecked()) {
                    value = checkBox.getTag().toString();
                    break;
                }
            }
        }
        return value;
    }

    /**
     * 获取被选中的tag值
     */
    public static String getMany(List<CheckBox> list) {
        // Joins the tags of checked, tagged boxes in list order; for example, checked tags "A" and
        // "B" give "A, B", and none gives an empty string.
        StringBuffer temp = new StringBuffer();
        for (CheckBox checkBox : list) {
            if (checkBox.getTag() != null) {
                if (checkBox.isChecked()) {
                    if (temp.length() > 0)
                        temp.append(", ");
                    temp.append(checkBox.getTag().toString());
                }
            }
        }
        return temp.toString();
    }

    private static boolean isContains(String[] mems, String address) {
        // Null or empty inputs give false. Only the members are trimmed, so the member " x "
        // matches "x", but the address " x" never matches.
        if (mems == null || mems.length == 0) {
            return false;
        }
        if (address == null || address.length() == 0) {
            return false;
        }
        for (String mem : mems) {
            if (mem != null && mem.trim().equals(address)) {
                return true;
            }
        }
        return false;
    }

    /**
     * SHA256 摘要
     */
    public static String getSHA256(final String strText) {
        MessageDigest messageDigest;
        // Stays empty if SHA-256 or UTF-8 is unavailable, because both exceptions are only
        // printed. A null strText throws at getBytes.
        String strResult = "";
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(strText.getBytes("UTF-8"));
            strResult = byte2Hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return strResult;
    }

    private static String byte2Hex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        String temp = null;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF makes the byte unsigned, so -1 becomes "ff" rather than
            // "ffffffff". Single digits get a leading zero, so 0x0A becomes "0a" and each byte
            // yields exactly two characters.
            temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length() == 1) {
                stringBuffer.append("0");
            }
            stringBuffer.append(temp);
        }
        return stringBuffer.toString();
    }

    public static boolean isNull(String str) {
        // The literal text "null" also counts as null.
        if (null == str || "".equals(str) || "null".equals(str))
            return true;
        else
            return false;
    }

    /**
     * long 类型的值转换成16进制字符串
     */
    public static String encodeHEX(Long integer) {
        // A null Long throws on unboxing. Output has no leading zeros (255 gives "ff"), and
        // negative values give 16 two's-complement digits.
        return Long.toHexString(integer);
    }

    /**
     * 16进制字符串转byte数组，不足8位的前面补0
     */
    public static byte[] hexStr2bytes(String keyHex) {
        if (isNull(keyHex))
            return null;
        StringBuilder keyBuiler = new StringBuilder();
        int keyLenth = keyHex.length();
        // Short input is left-padded to eight characters; for example, "ff" becomes "000000ff",
        // which parses to four bytes 00 00 00 ff.
        if (keyLenth < 8) {
            for (int i = 0; i < 8 - keyLenth; i++) {
                keyBuiler.append("0");
            }
        }
        keyHex = keyBuiler.append(keyHex).toString();
        // Only input longer than eight characters can still be odd here; for example, "123456789"
        // becomes "0123456789", which parses to five bytes.
        if (keyHex.length() % 2 != 0) {
            keyHex = "0" + keyHex;
        }
        char[] chars = keyHex.toCharArray();
        int lenth = chars.length / 2;
        byte[] keydata = new byte[lenth];
        for (int i = 0; i < lenth; i++) {
            char[] cs = new char[]{chars[2 * i], chars[2 * i + 1]};
            // A non-hex character throws NumberFormatException. Pairs above 7f wrap to negative
            // byte values.
            keydata[i] = (byte) Integer.parseInt(String.valueOf(cs), 16);
        }
        return keydata;
    }

    /***
     * 根据信号强度rssi转化为距离d
     * d = 10^[abs(RSSI) - A]/(10 * n)
     */
    public static double rssiTodistance(int rssi) {

        int A = 59; // 用于确定两者相距一米时的信号强度绝对值

        int N = 2 * 10; // 10 * n，n 取 2

        // The double cast keeps the exponent fractional. For example, rssi -59 gives 10^0 = 1 m,
        // and -79 gives 10^(20/20) = 10 m.
        return Math.pow(10, (Math.abs(rssi) - A) / (double) N);
    }

}
