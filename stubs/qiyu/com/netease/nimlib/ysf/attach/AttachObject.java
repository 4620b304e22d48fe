// Stand-in for the Qiyu SDK's AttachObject: marks a bean whose @AttachTag fields AttachParser fills from JSON.
package com.netease.nimlib.ysf.attach;

public interface AttachObject {
}
