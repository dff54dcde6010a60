/*
 * Empty class that names an ASN.1 module, with implicit tags off.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.annotations.ASN1Module;

@ASN1Module (name = "OTA_DispatcherBodyMP", isImplicitTags = false)
public class OTA_DispatcherBodyMP 
{
}
