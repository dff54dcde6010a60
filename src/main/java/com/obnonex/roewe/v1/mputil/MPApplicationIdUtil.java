/*
 * Declares an empty class with no fields or methods.
 */
package com.obnonex.roewe.v1.mputil;

public class MPApplicationIdUtil
{
}
