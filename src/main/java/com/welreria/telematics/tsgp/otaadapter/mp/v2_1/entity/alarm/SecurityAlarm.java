/*
 * Models one security alarm record as an ASN.1 SET of eight context-tagged fields, tags 1 through
 * 8, which the OTA coder maps through each field's annotations. Title, content and alertTime are
 * optional, while messageType, vin, alertId, latitude and longitude are marked required. Every
 * field starts null and is filled through its setter, and each getter returns what was stored.
 * This class makes no checks of its own, so the range and size rules exist only in the
 * annotations.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.alarm;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * 安全告警
 * 
 */
@ASN1PreparedElement
@ASN1Sequence(name="SecurityAlarm", isSet=true)
public class SecurityAlarm implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(SecurityAlarm.class);

    /**
     * Optional raw bytes rather than a String, so the caller chooses the text encoding; the
     * annotated range is 1 to 128.
     */
    @ASN1Element(name = "title", isOptional = true, hasTag = true, tag = 0x01, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min=1, max=128)
    private byte[] title = null;
	
	
    /**
     * Optional bytes with an annotated range of 1 to 2048; like title, the array is kept by
     * reference, so changing it after setContent changes what gets encoded.
     */
    @ASN1Element(name = "content", isOptional = true, hasTag = true, tag = 0x02, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min=1, max=2048)
    private byte[] content = null;
	
    // stringType 22 is IA5String
    @ASN1Element(name = "messageType", isOptional = false, hasTag = true, tag = 0x03, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1SizeConstraint(max = 3)
    private String messageType = null;

    /**
     * The tag literal 04 is octal, which still equals 4 because the digit is below 8; the same
     * holds for tags 05, 06 and 07 below. Required, and at most 17 characters long.
     */
    @ASN1Element(name = "vin", isOptional = false, hasTag = true, tag = 04, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1SizeConstraint(max = 17)
    private String vin = null;

    /**
     * Required, with a range of 0 to 0xFFFF, that is 0 to 65535.
     */
    @ASN1Element(name = "alertId", isOptional = false, hasTag = true, tag = 05, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min=0, max=0xFFFF)
    private Integer alertId = null;
    
    /**
     * Optional, so null leaves it out; the annotated range runs from 0 to 0x7FFFFFFF, which is
     * 2147483647.
     */
    @ASN1Element(name = "alertTime", isOptional = true, hasTag = true, tag = 06, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min=0, max=0x7FFFFFFF)
    private Long alertTime = null;


    /**
     * Degrees times 10^6 held as an integer; for example, 31.230416 degrees is stored as 31230416,
     * and the range of plus or minus 90000000 covers plus or minus 90 degrees.
     */
    @ASN1Element(name = "latitude", isOptional = false, hasTag = true, tag = 07, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -90000000, max = 90000000)
    private Integer latitude = null;

    /**
     * Uses the same scaling as latitude, so -122.419416 degrees becomes -122419416, inside the
     * range of plus or minus 180000000; the tag is written in hex because 08 would not compile as
     * an octal literal.
     */
    @ASN1Element(name = "longitude", isOptional = false, hasTag = true, tag = 0x08, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -180000000, max = 180000000)
    private Integer longitude = null;


    /**
     * @return TAG[1]：告警标题
     */
    public byte[] getTitle() {
        return title;
    }

    /**
     * @param title OCTET STRING[1..128]：告警标题
     */
    public void setTitle(byte[] title) {
        this.title = title;
    }

    /**
     * @return TAG[2]：告警内容
     */
    public byte[] getContent() {
        return content;
    }

    /**
     * @param content OCTET STRING[1..2048]：告警内容
     */
    public void setContent(byte[] content) {
        this.content = content;
    }

    /**
     * @return TAG[03]：消息类型
     */
    public String getMessageType() {
        return messageType;
    }

    /**
     * @param messageType IA5String[SIZE(3)]：消息类型
     */
    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * @return TAG[04]：车辆识别码
     */
    public String getVin() {
        return vin;
    }

    /**
     * @param vin IA5String[SIZE(17)]：车辆识别码
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * @return TAG[05]：消息id
     */
    public Integer getAlertId() {
        return alertId;
    }

    /**
     * @param alertId INTEGER[0..65535]：消息id
     */
    public void setAlertId(Integer alertId) {
        this.alertId = alertId;
    }

    /**
     * @return TAG[06]：时间
     */
    public Long getAlertTime() {
        return alertTime;
    }

    /**
     * @param alertTime INTEGER[0..2^31-1]：时间
     */
    public void setAlertTime(Long alertTime) {
        this.alertTime = alertTime;
    }

    /**
     * @return TAG[7]：纬度，乘以10的6次方，精确到百万分之一度
     */
    public Integer getLatitude() {
        return latitude;
    }

    /**
     * @param latitude INTEGER
	 * 				   -90*10^6<=X<=90*10^6
	 * 				   纬度，乘以10的6次方，精确到百万分之一度
     */
    public void setLatitude(Integer latitude) {
        this.latitude = latitude;
    }

	/**
     * @return TAG[8]：经度，乘以10的6次方，精确到百万分之一度
     */
    public Integer getLongitude() {
        return longitude;
    }

    /**
     * @param longitude INTEGER
       				   (-180*10^6<=X<=180*10^6)
    				   经度，乘以10的6次方，精确到百万分之一度
     */
    public void setLongitude(Integer longitude) {
        this.longitude = longitude;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }


    /**
     * Empty, because no field declares a default value; each field keeps null until its setter
     * runs.
     */
    @Override
    public void initWithDefaults() {


    }
}
