/*
 * Holds process-wide chat-kit state in static fields: the application context, the current account
 * and the kit options. init must run before getAppContext is used. It stores the application
 * context, hands the user-info provider to NIMClient and sets up image loading.
 * registerAttachmentParser passes each attachment class and holder class pair straight to
 * MessageHolderRegistry.
 */
package app.core;

import android.content.Context;

import app.chat.KitOptions;
import app.chat.holder.BaseMessageHolder;
import app.chat.holder.MessageHolderRegistry;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoadHelper;

/**
 * 用于提供上下文
 */
public final class AppContextHolder {

	public static Context appContext;

	/**
	 * 对应的帐号信息
	 */
    public static String account;

	public static KitOptions options;

	/**
	 * 获取全局内容
	 *
	 * @return Context
	 */
	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * 初始化
	 *
	 * @param appContext     上下文对象，保存其ApplicationContext
	 */
	public static void init(Context appContext, UserInfoProvider userInfoProvider) {
		// Stores the application context rather than the context passed in, so an Activity given
		// as the argument is not kept alive by this static field.
		AppContextHolder.appContext = appContext.getApplicationContext();

		NIMClient.setUserInfoProvider(userInfoProvider);

		ImageLoadHelper.init(appContext);
	}

	/**
	 * 注册Attachment的Holder对象
	 *
	 * @param attachmentClazz           attachment的Class对象
	 * @param messageHolderClazz		对应的Holder对象
	 */
	public static void registerAttachmentParser(Class<? extends MsgAttachment> attachmentClazz, Class<? extends BaseMessageHolder> messageHolderClazz) {
		MessageHolderRegistry.registerAttachmentHolder(attachmentClazz, messageHolderClazz);
	}

	public static void setAccount(String account) {
		AppContextHolder.account = account;
	}

	public static String getAccount() {
		return account;
	}

	public static UserInfoProvider getUserInfoProvider() {
		// Returns the provider that init handed to NIMClient.
		return NIMClient.getUserInfoProvider();
	}

	/**
	 * 获取配置
	 */
	public static KitOptions getOptions() {
		return options;
	}
}
