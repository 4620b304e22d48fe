// Stand-in for the Qiyu SDK's ElementTab (a template element; the project reads none of its fields).
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.element;

import com.netease.nimlib.ysf.attach.AttachObject;

public class ElementTab implements AttachObject {
}
