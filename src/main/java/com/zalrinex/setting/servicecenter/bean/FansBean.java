package com.zalrinex.setting.servicecenter.bean;

import java.io.Serializable;

public class FansBean implements Serializable {
}
