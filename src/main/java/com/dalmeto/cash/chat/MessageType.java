/*
 * Message kinds; Gson matches JSON type values to these constant names.
 */
package com.dalmeto.cash.chat;

public enum  MessageType {

    TYPE_MESSAGE , TYPE_POST  , TYPE_PAYMENT , TYPE_LOCATION , TYPE_FILE , TYPE_IMAGE , TYPE_MULTI_IMAGE

}
