package com.fentalio.screen.bean;

/**
 * 商户
 */
public class Shop {
}
