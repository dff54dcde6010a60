package com.obnonex.cmp.contract_entity;

/**
 * Input of the login screen.
 */
public class UserLoginEntity extends BaseEntity {


}
