package com.zalrinex.home.bean;

import java.io.Serializable;

/**
 * A tab of the limited-time sale; the Limit* beans hold lists of it.
 */
public class LimitTabBean implements Serializable {
}
