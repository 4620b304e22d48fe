package com.zalrinex.setting.servicecenter.bean;

import java.io.Serializable;

public class HelpCenterItemBean implements Serializable {
}
