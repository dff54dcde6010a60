package com.obnonex.cmp.rxhttpv2.entities;

/**
 * Opening hours of a charging station; no field of it is read.
 */
public class OpeningHours {
}
