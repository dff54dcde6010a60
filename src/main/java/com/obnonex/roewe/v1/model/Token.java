/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.obnonex.roewe.v1.model;

public class Token {
}
