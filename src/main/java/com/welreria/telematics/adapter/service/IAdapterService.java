package com.welreria.telematics.adapter.service;

import com.welreria.telematics.adapter.entity.mp.OTARequest;

/**
 * AdapterService interface that communicates with the vehicle
 */
public interface IAdapterService {

    /**
     * receive vehicle message
     *
     * @return the unwrapped vehicle message
     */
    OTARequest receive();

    /**
     * Decodes a message from the given bytes instead of the default input. Same behaviour as
     * OTADecode.
     */
    OTARequest receive(byte[] originalData);

    void send(OTARequest messageDto, String flag);

    byte[] getBytesData(OTARequest messageDto, String flag);

    byte[] OTAEncode(OTARequest messageDto, String flag);

    OTARequest OTADecode(byte[] originalData);

}
