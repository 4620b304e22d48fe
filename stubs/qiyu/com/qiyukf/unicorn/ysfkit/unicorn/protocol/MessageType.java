// Stand-in for the Qiyu SDK's attachment MessageType: Type names the command number ("cmd") a class parses.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class MessageType {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Type {
        int value();
    }
}
