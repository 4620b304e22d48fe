/*
 * Returns whether a message, given its context and isFromService flag, is intercepted.
 */
package messageprocessors;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageInterceptor {

    boolean intercept(Context viewContext, IMMessage ysfMessage, boolean isFromService);
}
