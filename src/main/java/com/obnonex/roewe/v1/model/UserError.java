package com.obnonex.roewe.v1.model;

/**
 * The "error" object of the token response; nothing reads its content.
 */
public class UserError {
}
