package com.fentalio.screen.bean;

/**
 * 排钟队列
 */
public class BaseQueue {
}
