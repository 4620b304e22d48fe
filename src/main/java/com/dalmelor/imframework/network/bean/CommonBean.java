/*
 * Empty Serializable class with no fields or methods.
 */
package com.dalmelor.imframework.network.bean;

import java.io.Serializable;

public class CommonBean implements Serializable {
}
