/*
 * Encrypts a string with a password and decrypts it back, with both directions sharing one key
 * derivation and one AES routine. encrypt Base64-encodes the text, pads the password, then
 * encrypts with AES-128 in CBC mode under a fresh random IV, returning Base64 of the IV followed
 * by the cipher text; decrypt undoes these steps in reverse order.
 */
package com.obnonex.cmp.common;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils3 {
	private static final String DEFAULT_VALUE = "0";

	/**
	 * Length the password is padded to, and also the key size in bytes once the SHA-256 digest is
	 * cut, which gives AES-128.
	 */
	private static final int KEY_LENGTH = 16;

	/**
	 * 加密方法
	 *
	 *
	 * @param password
	 *            ：密钥
	 * @param content
	 *            ：需要加密的内容
	 * @return 返回Base64转码后的加密数据
	 */
	public static String encrypt(String password, String content) {
		// The text is Base64-encoded before encryption, so decrypt must Base64-decode the
		// plaintext it recovers.
		String content1 = Base64.encodeToString(content.getBytes(), Base64.DEFAULT);
		String key = toMakeKey(password, KEY_LENGTH, DEFAULT_VALUE);
		// If any step throws, the exception is only printed and this stays zero-length, so the
		// returned Base64 encodes no bytes.
		byte[] byteEncode = new byte[0];
		try {
			byteEncode = getBytes(key.getBytes(),content1.getBytes("utf-8"), Cipher.ENCRYPT_MODE);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		byte[] base64Encode = Base64.encode(byteEncode, Base64.DEFAULT);
		return new String(base64Encode, Charset.defaultCharset());
	}

	/**
	 * 解密方法
	 *
	 *
	 * @param password
	 *            ：密钥
	 * @param content
	 *            ：待解密内容(Base64转码编码)
	 * @return 解密后内容
	 * @throws Exception
	 */
	public static String decrypt(String password, String content) throws Exception {
		String key = toMakeKey(password, KEY_LENGTH, DEFAULT_VALUE);
		// Exceptions here are not caught and pass to the caller; the decoded input must hold at
		// least the 16-byte IV.
		byte[] encryptBytes = Base64.decode(content.getBytes(Charset.defaultCharset()), Base64.DEFAULT);
		byte[] bs = getBytes(key.getBytes(), encryptBytes, Cipher.DECRYPT_MODE);
		String originalString = new String(Base64.decode(bs, Base64.DEFAULT), "utf-8");
		return originalString;
	}

	/**
	 * 如果加密密钥长度不够,用value补齐
	 *
	 * @param password
	 *            ：密钥
	 * @param length
	 *            ：密钥长度
	 * @param value
	 *            ：长度不足补充的值
	 * @return 补齐后的密钥
	 */
	private static String toMakeKey(String password, int length, String value) {
		int strLen = password.length();
		// Passwords already 16 characters or longer are returned unchanged; for example "abc"
		// gains thirteen "0" characters to become 16 long.
		if (strLen < length) {
			StringBuilder sb = new StringBuilder();
			sb.append(password);
			for (int i = 0; i < length - strLen; i++) {
				sb.append(value);
			}
			password = sb.toString();
		}
		return password;
	}

	private static byte[] getBytes(byte[] password, byte[] content, int mode)
			throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
		// The key is the SHA-256 of the padded password cut to KEY_LENGTH, so a password of any length works.
		SecretKeySpec skeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(password), KEY_LENGTH), "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// Encryption draws a random IV and puts it before the cipher text; decryption reads it from there.
		byte[] iv = Arrays.copyOf(content, cipher.getBlockSize());
		if (mode == Cipher.ENCRYPT_MODE) {
			new SecureRandom().nextBytes(iv);
		}
		IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
		cipher.init(mode, skeySpec, ivParameterSpec);
		if (mode != Cipher.ENCRYPT_MODE) {
			// Decrypts only the bytes that follow the IV.
			return cipher.doFinal(content, iv.length, content.length - iv.length);
		}
		byte[] encrypted = cipher.doFinal(content);
		// Builds IV plus cipher text; for example 10 input bytes pad to one 16-byte block, giving
		// 16 + 16 = 32 bytes.
		byte[] ivAndEncrypted = Arrays.copyOf(iv, iv.length + encrypted.length);
		System.arraycopy(encrypted, 0, ivAndEncrypted, iv.length, encrypted.length);
		return ivAndEncrypted;
	}
}
