package com.obnonex.cmp.rxhttpv2.entities;

/**
 * Extra service fee of a charging station; no field of it is read.
 */
public class ExtraServiceFee {
}
