// Stand-in for the Qiyu SDK's product attachment (a product card the user sends).
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.request;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class ProductAttachment implements MsgAttachment {
}
