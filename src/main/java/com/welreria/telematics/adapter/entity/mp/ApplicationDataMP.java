/*
 * Empty marker class; the ASN1Module annotation names the module and selects explicit tagging.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.annotations.ASN1Module;

@ASN1Module(name = "ApplicationDataMP", isImplicitTags = false)
public class ApplicationDataMP {
}
