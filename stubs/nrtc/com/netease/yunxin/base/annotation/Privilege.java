// Stand-in for the yunxin base library's Privilege: who may read or write a parameter.
package com.netease.yunxin.base.annotation;

public enum Privilege {
    PUBLIC, PROTECTED
}
