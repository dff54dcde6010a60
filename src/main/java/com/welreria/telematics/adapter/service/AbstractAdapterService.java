/*
 * Converts between OTARequest objects and the vehicle wire format. unwrapData reads the flag,
 * dispatcher header, body, dispatcher signature, application data and message signature from an
 * OTAInput in that order, and wrapData writes the same sections to an OTAOutput. Before writing,
 * wrapData fills in the length fields, then computes a dispatcher signature over header and body
 * and a message signature over everything before it. Subclasses supply the transport by
 * implementing receive, send, OTADecode and OTAEncode on top of these two methods.
 */
package com.welreria.telematics.adapter.service;

import com.welreria.telematics.adapter.coder.OTAEncoder;
import com.welreria.telematics.adapter.entity.mp.OTARequest;
import com.welreria.telematics.adapter.helper.DispatcherHeaderUtil;
import com.welreria.telematics.adapter.io.OTAInput;
import com.welreria.telematics.adapter.io.OTAOutput;
import com.welreria.telematics.adapter.security.OTASignature;
import com.welreria.telematics.adapter.util.ArrayUtil;

import java.io.ByteArrayOutputStream;

/**
 * Abstract base for IAdapterService implementations, holding the assembly
 * and decomposition logic of vehicle messages
 */
public abstract class AbstractAdapterService implements IAdapterService {


	/*-------------------------------------------
	 * =========== unwrap data from vehicle data
	 ------------------------------------------- */
	public OTARequest unwrapData(OTAInput input) {

		// Sections are read strictly in the order wrapData writes them, because each unwrap call
		// consumes from the same input. The flag is read only to move past it and is not stored.
		OTARequest vehicleMessageDto = new OTARequest();

		// 1. step: flag+dispatcherHeader+dispatcherBody
		// +dispatcher_signature+applicationData+message_signature
		input.unwrapFlag();

		// 2. step: dispatcherHeader
		vehicleMessageDto.setDispatcherHeader(input.unwrapDispatcherHeader());

		// 3. step: dispatcherBody
		vehicleMessageDto.setDispatcherBody(input.unwrapDispatcherBody());

		// 4. step:dispatcher_signature
		vehicleMessageDto.setDispatcherSignature(input.unwrapDispatcherSignature());

		// 5. step: applicationData
		vehicleMessageDto.setApplicationData(input.unwrapApplicationData());

		// 6. step: message_signature
		vehicleMessageDto.setMessageSignature(input.unwrapMessageSignature());

		return vehicleMessageDto;
	}

	/*-------------------------------------------
	 * =========== wrap data to vehicle data ====
	 ------------------------------------------- */
	public void wrapData(OTARequest messageDto, OTAOutput output, String flag) {

		byte[] applicationDataBytes = messageDto.getApplicationData();

		// This must run before the body is encoded so the serialized body carries the current
		// application data length; a null application data array throws here.
		messageDto.getDispatcherBody().setApplicationDataLength((long) applicationDataBytes.length);
		// 1. step: dispatcherBody serialization
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		byte[] dispatcherBodybytes = encode(messageDto.getDispatcherBody(), outputStream);

		// 2. step: wrap flag
		output.wrapFlag(flag);
		// The header's message length is the encoded body length plus 4. It is set before the
		// header is written and encoded, so both the output and the signature see the updated
		// value.
		messageDto.getDispatcherHeader().setDispatcherMessageLength(dispatcherBodybytes.length + 4);

		// 3. step: wrap dispatcher header
		output.wrapDispatcherHeader(messageDto.getDispatcherHeader());

		// 4. step: wrap dispatcher body with serialization
		output.wrapDispatcherBody(dispatcherBodybytes);

		// 5. step: compute dispatcher signature over header and body
		byte[] headerBytes = DispatcherHeaderUtil.encodeDispatcherHeader(messageDto.getDispatcherHeader());
		OTASignature signature = new OTASignature();
		byte[] headerAndBody = ArrayUtil.combine(headerBytes, dispatcherBodybytes);
		byte[] dispatcherSignature = signature.digest(headerAndBody);
		byte[] dispatcherArray = ArrayUtil.combine(headerAndBody, dispatcherSignature);

		// 6. step: wrap application data
		output.wrapApplicationData(applicationDataBytes);

		// 7. step: wrap message signature
		byte[] signedData = ArrayUtil.combine(dispatcherArray, applicationDataBytes);
		// The message signature covers header, body, dispatcher signature and application data. It
		// is written only when the request already holds a non-null signature, and that stored
		// value is not otherwise used.
		byte[] messageSignature = signature.digest(signedData);
		if (messageDto.getMessageSignature() != null) {
			output.wrapMessageSignature(messageSignature);
		}
	}

	/**
	 * Returns everything the stream holds, so a caller must pass an empty stream, as wrapData
	 * does, to get only this object's bytes.
	 */
	protected byte[] encode(Object obj, ByteArrayOutputStream outputStream) {
		new OTAEncoder<Object>(outputStream).encode(obj);
		return outputStream.toByteArray();
	}

	public abstract OTARequest receive();

	public abstract void send(OTARequest messageDto, String flag);

	public abstract OTARequest OTADecode(byte[] originalData);

	public abstract byte[] OTAEncode(OTARequest messageDto, String flag);
}
