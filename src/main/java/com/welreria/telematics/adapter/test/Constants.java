package com.welreria.telematics.adapter.test;

/**
 * 测试文件存放常量
 */
public class Constants {

	/**  文件存放路径 */
	public static final String PATH = "D:/application.txt";
	
}
