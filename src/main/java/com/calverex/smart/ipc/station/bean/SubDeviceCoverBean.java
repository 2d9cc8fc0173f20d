/*
 * Declares no fields or methods, so it carries no data.
 */
package com.calverex.smart.ipc.station.bean;

public class SubDeviceCoverBean {
}
