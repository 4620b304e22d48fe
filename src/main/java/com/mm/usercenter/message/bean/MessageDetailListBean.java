package com.mm.usercenter.message.bean;

import java.io.Serializable;

public class MessageDetailListBean implements Serializable {
}
