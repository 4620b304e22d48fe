// Stand-in for the Qiyu SDK's template MessageType annotation: the template id ("card_layout" ...) a class parses.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageType {
    String value();
}
