package com.obnonex.cmp.rxhttpv2.request;

import com.obnonex.cmp.rxhttpv2.entities.BaseData;

import java.util.Map;

public interface INetWorkRequest{

    /**
     * 发送http
     * @param url 地址
     * @param content 参数
     */
   BaseData sendRequest(String url, String content, Map<String,String> headers);

}
