package com.welreria.telematics.adapter.asn.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Position of a field in its ASN.1 type; kept beside the relocated BinaryNotes annotations. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ASN1Order {
    int value();
}
