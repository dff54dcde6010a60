package com.obnonex.cmp.contract_entity;

/**
 * 用户注册Entity
 */

public class UserRegisterEntity extends BaseEntity {
}
