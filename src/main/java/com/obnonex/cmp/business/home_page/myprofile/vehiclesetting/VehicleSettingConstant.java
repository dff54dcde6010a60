/*
 * Collects the numbers shared by both sides of a Bluetooth LE link to a vehicle: GATT service,
 * characteristic and descriptor UUIDs, connection and version-check states, error codes, and the
 * item and value codes carried in HVAC, music and volume messages. Groups reuse the same small
 * numbers, so 0x00 is HVAC_FRONT, HVAC_SWITCHER_OFF, MUSIC_PAUSE and MUSIC_SOURCE alike. A value
 * therefore only means something next to the item or field code it travels with.
 */
package com.obnonex.cmp.business.home_page.myprofile.vehiclesetting;

import java.util.UUID;

public class VehicleSettingConstant
{
    //————————————————————————————UUID定义————————————————————————————
    //设备扫描UUID
    public static final UUID SERVICE_UUID_SCANNING = UUID.fromString("0000ac00-0000-1000-8000-00805f9b34fb");

    //车辆验证
    public static final UUID SERVICE_UUID_VIN_CHECK = SERVICE_UUID_SCANNING;            //与扫描相同
    /**
     * SERVICE_UUID_VIN_CHECK is the very UUID used for scanning, so the VIN check write
     * characteristic is looked up on that same service. Every UUID here places a 16-bit value
     * inside the Bluetooth base UUID, e.g. 0xAC01 in 0000ac01-0000-1000-8000-00805f9b34fb.
     */
    public static final UUID CHARACTERISTIC_WRITE_VIN_CHECK = UUID.fromString("0000ac01-0000-1000-8000-00805f9b34fb");

    //空调
    public static final UUID SERVICE_UUID_HVAC = UUID.fromString("0000ac10-0000-1000-8000-00805f9b34fb");
    /**
     * Each feature service 0xACn0 pairs a read characteristic 0xACn1 with a write characteristic
     * 0xACn2: n is 1 for HVAC, 3 for volume and 4 for music.
     */
    public static final UUID CHARACTERISTIC_READ_HVAC = UUID.fromString("0000ac11-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_WRITE_HVAC = UUID.fromString("0000ac12-0000-1000-8000-00805f9b34fb");

    //音乐
    public static final UUID SERVICE_UUID_MUSIC = UUID.fromString("0000ac40-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_READ_MUSIC = UUID.fromString("0000ac41-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_WRITE_MUSIC = UUID.fromString("0000ac42-0000-1000-8000-00805f9b34fb");

    //声音
    public static final UUID SERVICE_UUID_VOLUME = UUID.fromString("0000ac30-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_READ_VOLUME = UUID.fromString("0000ac31-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_WRITE_VOLUME = UUID.fromString("0000ac32-0000-1000-8000-00805f9b34fb");

    //————————————————————————————Descriptor定义————————————————————————————
    public static UUID DESCRIPTOR_NOTIFY = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    //————————————————————————————连接状态定义————————————————————————————
    public static final int STATE_DISCONNECTED = 0;
    /**
     * These four values follow the same numbering as Android's BluetoothProfile STATE_* constants,
     * 0 through 3 in connection lifecycle order.
     */
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_DISCONNECTING = 3;

    //————————————————————————————版本定义————————————————————————————
    public static final int VERSION_CHECK_RESULT_MATCHING = 0; //版本匹配
    /**
     * Three outcomes of a version check, kept apart from the error codes below even though both
     * groups use 0 to 2.
     */
    public static final int VERSION_CHECK_RESULT_COMPATIBLE = 1; //第一版本兼容
    public static final int VERSION_CHECK_RESULT_NOT_COMPATIBLE = 2; //版本不兼容
    /**
     * Both codes are 4 but are separate constants, so one can change without touching the other.
     */
    public static final int CODE_PHONE_INTERACTION_PROTOCOL = 4;
    public static final int CODE_PHONE_DATA_DEFINITION = 4;


    //————————————————————————————错误码定义————————————————————————————
    public static final int ERROR_CODE_SUCCESS = 0;      //成功
    /**
     * Specific failures run 1 to 4 after success at 0, while ERROR_CODE_OTHER stands apart at 100.
     */
    public static final int ERROR_CODE_NO_VERSION_CHECK = 1;
    public static final int ERROR_CODE_VERSION_CHECK_FAILED = 2;
    public static final int ERROR_CODE_HU_SERVICE_DISCONNECTED = 3;
    public static final int ERROR_CODE_TOO_LONG_INFO = 4;
    public static final int ERROR_CODE_OTHER = 100;

    //————————————————————————————音量控制————————————————————————————
    public static final int VOLUME_MEDIA = 0;      //媒体音量
    /**
     * Channel selectors 0 to 2 pick which volume a command targets. They are not levels, though
     * VOLUME_MEDIA and VOLUME_MIN are both 0.
     */
    public static final int VOLUME_VOICE = 1;      //语音音量
    public static final int VOLUME_PHONE = 2;      //电话音量
    /**
     * Levels are inclusive: voice runs 0 to 7 (8 steps), and media and phone run 0 to 32 (33
     * steps), so the upper bound of a range check depends on the channel.
     */
    public static final int VOLUME_MIN = 0;     //最小音量为0
    public static final int VOLUME_MAX_VOICE = 7;  //语音最大音量
    public static final int VOLUME_MAX_MEDIA_PHONE = 32;//媒体／电话最大音量

    //————————————————————————————空调控制————————————————————————————
    public static final int HVAC_CONFIG_INFO = 0x00;                                    //空调配置信息

    /**
     * Row selectors; HVAC_FRONT shares 0x00 with HVAC_CONFIG_INFO.
     */
    public static final int HVAC_FRONT = 0x00;                                          //前排
    public static final int HVAC_REAR = 0x01;                                           //后排

    /**
     * Item codes run without gaps from 0x01 to 0x15, 21 in all: 0x01 to 0x0D are front-row
     * controls, 0x0E and 0x0F are the outside-temperature flag and value, and 0x10 to 0x15 are
     * rear-row controls.
     */
    public static final int HVAC_FR_SWITCHER = 0x01;                                    //前排空调开关
    public static final int HVAC_FR_AC_SWITCHER = 0x02;                                 //空调开关
    public static final int HVAC_FR_SYNC_SWITCHER = 0x03;                               //同步开关
    public static final int HVAC_FR_AUTO_SWITCHER = 0x04;                               //自动开关
    public static final int HVAC_FR_FRONT_DEFROST = 0x05;                               //空调前除霜
    public static final int HVAC_FR_REAR_DEFROST = 0x06;                                //空调后除霜
    public static final int HVAC_FR_LOOP_MODE = 0x07;                                   //空调循环模式
    public static final int HVAC_FR_BLOW_MODE = 0x08;                                   //空调吹风模式
    public static final int HVAC_FR_FAN_SPEED = 0x09;                                   //空调风速
    public static final int HVAC_FR_MASTER_TEMP = 0x0A;                                 //主驾驶温度
    public static final int HVAC_FR_CO_DRIVER_TEMP = 0x0B;                              //副驾驶温度
    public static final int HVAC_FR_MASTER_SEAT_HEAT = 0x0C;                            //主驾驶座椅加热
    public static final int HVAC_FR_CO_DRIVER_SEAT_HEAT = 0x0D;                         //副驾驶座椅加热
    public static final int HVAC_TEMP_OUTSIDE_FLAG = 0x0E;                              //车外温度标志位
    public static final int HVAC_TEMP_OUTSIDE = 0x0F;                                   //车外温度
    public static final int HVAC_FRONT_REAR_AC = 0x10;                                  //前后空调
    public static final int HVAC_REAR_SWITCHER = 0x11;                                  //后排开关
    public static final int HVAC_REAR_AUTO_SWITCHER = 0x12;                             //自动开关
    public static final int HVAC_REAR_BLOW_MODE = 0x13;                                 //后排吹风模式
    public static final int HVAC_REAR_FAN_MODE = 0x14;                                  //后排风速
    public static final int HVAC_REAR_TEMP = 0x15;                                      //后排温度

    /**
     * Switch values for the on/off items; 0x00 and 0x01 are reused by many other groups below.
     */
    public static final int HVAC_SWITCHER_OFF = 0x00;                                   //空调开关 关
    public static final int HVAC_SWITCHER_ON = 0x01;                                    //空调开关 开

    /**
     * The default is -1, outside the 0x00 to 0x02 mode range as an int. Narrowed to a byte it
     * becomes 0xFF, the same byte as HVAC_NO_RESERVED.
     */
    public static final int HVAC_FRONT_ROW_LOOP_DEFAULT = -1;                           //前排循环模式 默认
    public static final int HVAC_FRONT_ROW_LOOP_INNNER = 0x00;                          //前排循环模式 内
    public static final int HVAC_FRONT_ROW_LOOP_OUTER = 0x01;                          //前排循环模式 外
    public static final int HVAC_FRONT_ROW_LOOP_AUTO = 0x02;                            //前排循环模式 自动

    public static final int HVAC_BLOW_DEFAULT = 0x00;                                   //吹风模式 默认
    public static final int HVAC_BLOW_FACE = 0x01;                                      //吹风模式 吹面
    public static final int HVAC_BLOW_FACE_FOOT = 0x02;                                 //吹风模式 面+脚
    public static final int HVAC_BLOW_FOOT = 0x03;                                      //吹风模式 吹脚
    public static final int HVAC_BLOW_FOOT_DEFROST = 0x04;                              //吹风模式 脚+除霜除雾
    public static final int HVAC_BLOW_DEFROST = 0x05;                                   //吹风模式 除霜除雾
    public static final int HVAC_BLOW_AUTO = 0x06;                                      //吹风模式 自动

    /**
     * Manual speeds are the inclusive levels 0x01 to 0x08, eight steps. The default 0x00 and auto
     * 0x09 sit on either side of that range.
     */
    public static final int HVAC_FAN_SPEED_DEFAULT = 0x00;                              //风速 默认
    public static final int HVAC_FAN_SPEED_LEVEL_MIN = 0x01;                            //风速 最小
    public static final int HVAC_FAN_SPEED_LEVEL_MAX = 0x08;                            //风速 最大
    public static final int HVAC_FAN_SPEED_AUTO = 0x09;                                 //风速 自动

    public static final int HVAC_SEAT_HEAT_OFF = 0x00;                                  //座椅加热 关
    public static final int HVAC_SEAT_HEAT_LOW = 0x01;                                  //座椅加热 低档
    public static final int HVAC_SEAT_HEAT_MID = 0x02;                                  //座椅加热 中档
    public static final int HVAC_SEAT_HEAT_HIGH = 0x03;                                 //座椅加热 高档

    /**
     * In decimal the temperature bounds are 15 and 29 inclusive, which gives 15 settable values.
     */
    public static final int HVAC_MIN_TEMPERATURE = 0x0F;                                //温度最小值
    public static final int HVAC_MAX_TEMPERATURE = 0x1D;                                //温度最大值
    public static final int HVAC_TEMPERATURE_VALID = 0x01;                              //温度有效
    public static final int HVAC_TEMPERATURE_INVALID = 0x00;                            //温度无效

    public static final int HVAC_NO_RESERVED = 0xFF;                                    //无保留数据

    /**
     * These are presence flags, not heat levels. HVAC_SEAT_HEAT is 0x01 like HVAC_SEAT_HEAT_LOW,
     * so the field decides which meaning applies.
     */
    public static final int HVAC_NO_SEAT_HEAT = 0x00;                                   //无座椅加热
    public static final int HVAC_SEAT_HEAT = 0x01;                                      //有座椅加热

    /**
     * 0x02 also names HVAC_FR_AC_SWITCHER and HVAC_BLOW_FACE_FOOT, so it means read-all only where
     * a read-all request is expected.
     */
    public static final int HVAC_ALL = 0x02;                                            //读取全部数据

    // -------------音乐控制字语命定义--------------------
    /**
     * 音乐状态 播放
     */
    public static final int MUSIC_PLAY = 0x01;
    /**
     * 音乐状态 暂停
     */
    public static final int MUSIC_PAUSE = 0x00;
    /**
     * 音乐状态 下一曲
     */
    public static final int MUSIC_NEXT = 0x01;
    /**
     * 音乐状态 上一曲
     */
    public static final int MUSIC_PREVIOUS = 0x00;

    //-----------音源定义-----------------
    public static final int MUSIC_SOURCE_NONE = 0x00;
    /**
     * Source codes 0x01 to 0x06 fit the three-bit patterns 001 to 110 described for MUSIC_SOURCE,
     * with 0x00 meaning no source.
     */
    public static final int MUSIC_SOURCE_USB1 = 0x01;
    public static final int MUSIC_SOURCE_USB2 = 0x02;
    public static final int MUSIC_SOURCE_USB3 = 0x03;
    public static final int MUSIC_SOURCE_BT = 0x04;
    public static final int MUSIC_SOURCE_ONLINE = 0x05;
    public static final int MUSIC_SOURCE_OTHER = 0x06;
    /**
     * Music Source
     *bit0-3：000:none音源为空;001:USB1;010:USB2;011:USB3;100:BT;101:Online;110:Other
     */
    public static final int MUSIC_SOURCE = 0x00;
    /**
     * Music State：
     * 播放状态bit：Bit 0：0:Pause   1:Play
     */
    public static final int MUSIC_STATE = 0x01;
    /**
     * Music field codes continue from MUSIC_SOURCE 0x00 and MUSIC_STATE 0x01 through MUSIC_UP_DOWN
     * 0x08, nine in all.
     */
    public static final int MUSIC_DURATION = 0x02;
    public static final int MUSIC_POSITION = 0x03;
    public static final int MUSIC_TITLE = 0x04;
    public static final int MUSIC_ARTIST = 0x05;
    public static final int MUSIC_ALBUM = 0x06;
    public static final int MUSIC_RELEASE_TIME = 0x07;
    /**
     * 音乐上一曲下一曲控制 bit定义
     * Bit0：0:上一曲;   1：下一曲
     */
    public static final int MUSIC_UP_DOWN = 0x08;
}
