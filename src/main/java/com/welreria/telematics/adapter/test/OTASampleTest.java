/*
 * Round-trips a Sample through OTAEncoder and OTADecoder using a hex text file at a fixed path.
 * testSend fills a Sample with strings, booleans, an int, an enum, octet strings, a numeric string
 * and a two-item sequence. It encodes the Sample, turns the bytes into a hex string and writes
 * that string. testReceive reads the string, turns it back into bytes, decodes a Sample and prints
 * its fields. testReceive depends on the file that testSend wrote, and JUnit 3 sets no order
 * between the two methods.
 */
package com.welreria.telematics.adapter.test;

import com.welreria.telematics.adapter.coder.OTADecoder;
import com.welreria.telematics.adapter.coder.OTAEncoder;
import com.welreria.telematics.adapter.entity.mp.Sample;
import com.welreria.telematics.adapter.entity.mp.SampleItem;
import com.welreria.telematics.adapter.util.BinaryAndHexUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

public class OTASampleTest extends TestCase {

	/**
	 * The name lets TestCase choose which test method a run executes.
	 */
	public OTASampleTest(String name) {
		super(name);
	}

	public void testSend() throws Exception {
		Sample sample = new Sample();
		sample.setSimpleString("abc");
		sample.setBooleanType(true);
		sample.setIntType(-32);
		sample.setBooleanTypeOpt(false);
		Sample.EnumTypeEnumType enumType = new Sample.EnumTypeEnumType();
		enumType.setValue(Sample.EnumTypeEnumType.EnumType.multipart_byteranges);
		sample.setEnumType(enumType);
		// The char 'o' narrows to the byte 111, so testReceive prints "1 111" for this field after
		// a faithful round trip.
		sample.setOctetStringType(new byte[]{0x01,'o'});
		sample.setNumericType("123");
		SampleItem item1 = new SampleItem();
		// The first bytes 1 and 3 tell the two items apart; testReceive prints "1 3" when the
		// decoded sequence keeps their order.
		item1.setItemName(new byte[]{1,1});
		item1.setItemValue(new byte[]{2,2});
		SampleItem item2 = new SampleItem();
		item2.setItemName(new byte[]{3,3});
		item2.setItemValue(new byte[]{4,4});
		List<SampleItem> list = new ArrayList<SampleItem>(); 
		list.add(item1);
		list.add(item2);
		sample.setSequenceType(list);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		OTAEncoder<Sample> codec = new OTAEncoder<Sample>(out);
		codec.encode(sample);
		String hexStr = BinaryAndHexUtil.bytesToHexString(out.toByteArray(), true);
		// The file holds hex text rather than raw bytes, so the reader must convert it back with
		// hexStringToByte.
		BinaryAndHexUtil.write(hexStr, "D:/application.txt");
	}
	
	public void testReceive() throws Exception {
		String hexStr = BinaryAndHexUtil.readString("D:/application.txt");
		byte[] temp = BinaryAndHexUtil.hexStringToByte(hexStr);
		ByteArrayInputStream in = new ByteArrayInputStream(temp);
		OTADecoder<Sample> codec = new OTADecoder<Sample>(in);
		Sample sample =  codec.decode(Sample.class);
		System.out.println(sample.getSimpleString());
		System.out.println(sample.getBooleanType());
		System.out.println(sample.getBooleanTypeOpt());
		System.out.println(sample.getIntType());
		System.out.println(sample.getEnumType().getValue());
		System.out.println(sample.getOctetStringType()[0]+" "+sample.getOctetStringType()[1]);
		System.out.println(sample.getNumericType());
		System.out.print(((SampleItem)sample.getSequenceType().toArray()[0]).getItemName()[0]+" ");
		System.out.println(((SampleItem)sample.getSequenceType().toArray()[1]).getItemName()[0]);
	}
}
