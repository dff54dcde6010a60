package com.welreria.telematics.adapter.io;

/**
 * @Title: Constants.java
 * @Package com.welreria.telematics.adapter.io
 * @Description: IO常量
 */
public class Constants {
	public static final String PATH = "D:/application.txt";
}
