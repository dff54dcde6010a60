/*
 * Gives OkHttp a host lookup that uses the system resolver but moves every IPv4 address ahead of
 * the other addresses, so IPv4 addresses are offered first.
 */
package com.obnonex.cmp.service;

import android.util.Log;

import com.google.gson.Gson;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * Resolves host names with IPv4 addresses ordered first.
 */
public class MyDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostName) throws UnknownHostException {
        // A null host is rejected as UnknownHostException, the exception type that OkHttp's Dns
        // contract lets callers handle.
        if (hostName == null) throw new UnknownHostException("hostName == null");
        try {
            List<InetAddress> inetAddresses = new ArrayList<>();
            InetAddress[] addresses = InetAddress.getAllByName(hostName);
            for (InetAddress address : addresses) {
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 reverses the IPv4 addresses' resolver order, while
                    // others keep theirs: v4a, v6, v4b becomes v4b, v4a, v6.
                    inetAddresses.add(0, address);
                } else {
                    inetAddresses.add(address);
                }
                Log.d("hostAddress:  ", address.getHostAddress() + " " + address.getHostName());
            }
            Log.d("hostName:  ", new Gson().toJson(inetAddresses));
            return inetAddresses;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Break host");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }

}
