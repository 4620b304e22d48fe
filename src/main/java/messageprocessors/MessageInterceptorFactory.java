/*
 * Creates a MessageInterceptor for a given message; registered through
 * MessageRegistry.registerFactory.
 */
package messageprocessors;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageInterceptorFactory {
    MessageInterceptor createProcessor(IMMessage message);
}
