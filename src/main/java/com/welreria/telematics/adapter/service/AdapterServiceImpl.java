/*
 * Binds the base class's wrap and unwrap logic to OTAInput and OTAOutput. The receive and decode
 * methods build an input, either empty or from the given bytes, and unwrap it. The send,
 * getBytesData and OTAEncode methods wrap a request into a fresh output.
 */
package com.welreria.telematics.adapter.service;

import com.welreria.telematics.adapter.entity.mp.OTARequest;
import com.welreria.telematics.adapter.io.OTAInput;
import com.welreria.telematics.adapter.io.OTAOutput;

/**
 * AdapterService implementation that communicates with the vehicle
 */
public class AdapterServiceImpl extends AbstractAdapterService {

    @Override
    public OTARequest receive() {
        return unwrapData(new OTAInput());
    }

    @Override
    public void send(OTARequest messageDto, String flag) {
        OTAOutput output = new OTAOutput();
        wrapData(messageDto, output, flag);
        // Only send pushes the wrapped output through sendData, whereas getBytesData and OTAEncode
        // return the bytes from prepareData instead.
        output.sendData();
    }

    @Override
    public OTARequest receive(byte[] originalData) {
        return unwrapData(new OTAInput(originalData));
    }

    @Override
    public byte[] getBytesData(OTARequest messageDto, String flag) {
        OTAOutput output = new OTAOutput();
        wrapData(messageDto, output, flag);
        return output.prepareData();
    }

    @Override
    public OTARequest OTADecode(byte[] originalData) {
        return unwrapData(new OTAInput(originalData));
    }

    @Override
    public byte[] OTAEncode(OTARequest messageDto, String flag) {

        OTAOutput output = new OTAOutput();
        wrapData(messageDto, output, flag);
        // 7. step prepare data
        return output.prepareData();
    }
}
