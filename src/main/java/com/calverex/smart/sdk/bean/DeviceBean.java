/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.calverex.smart.sdk.bean;

public class DeviceBean {
}
