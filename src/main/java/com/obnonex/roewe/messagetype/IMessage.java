/*
 * Declares six factory methods, each returning one message handler type.
 */
package com.obnonex.roewe.messagetype;

/**
 * 消息类的总接口
 */
public interface IMessage {

    MessageA createA();

    MessageB createB();

    MessageC createC();

    MessageD createD();

    MessageE createE();

    MessageDefault createDefault();

}
