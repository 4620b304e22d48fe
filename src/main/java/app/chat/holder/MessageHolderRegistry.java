/*
 * Chooses which holder class renders a message, using static maps filled by the static block and
 * by the register methods. Text messages use the text type entry, tips and notifications share the
 * tip entry, and other messages with an attachment are looked up by attachment class, walking up
 * superclasses and interfaces until a mapping is found. At each class, custom registrations are
 * checked before system ones, and UnknownMessageHolder is returned when nothing matches. A
 * separate factory set through setProvider() builds a MessageInterceptor per message.
 */
package app.chat.holder;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.EvaluationAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.OrderAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.CardLayout;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.botorder.BotListPopup;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.botorder.BotOrderListWindow;

import java.util.HashMap;

import app.chat.message.item.EvaluationHolder;
import messageprocessors.MessageInterceptor;
import messageprocessors.MessageInterceptorFactory;

/**
 * 定义消息类型与消息处理器的映射关系（注册表）
 *
**/
public class MessageHolderRegistry {
	/**
	 * holder 与attachment的注册对应关系
	 */
	public static HashMap<Class<? extends MsgAttachment>, Class<? extends BaseMessageHolder>> attachmentHolders =
			new HashMap<Class<? extends MsgAttachment>, Class<? extends BaseMessageHolder>>();

	/**
	 * Checked before attachmentHolders for the same class, so a custom registration overrides the
	 * built-in holder.
	 */
	public static HashMap<Class<? extends MsgAttachment>, Class<? extends BaseMessageHolder>>
			customAttachmentHolders = new HashMap<Class<? extends MsgAttachment>, Class<? extends BaseMessageHolder>>();

	/**
	 * holder 与消息类型的注册对应关系
	 */
	public static HashMap<MsgTypeEnum, Class<? extends BaseMessageHolder>> typeHolders =
			new HashMap<MsgTypeEnum, Class<? extends BaseMessageHolder>>();

	public static MessageInterceptor getMessageViewModel(IMMessage message) {
		// Returns null when the message has no attachment or no factory has been set.
		if (message.getAttachment() != null && provider != null) {
			return provider.createProcessor(message);
		}
		return null;
	}

	public static int getTypeCount() {
		// Counts only the system attachment registrations; custom ones are not included.
		return attachmentHolders.size() + 3;
	}

	public static Class<? extends MsgAttachment> getSuperAttachmentClass(Class<? extends MsgAttachment> clazz) {
		// The superclass is preferred; otherwise the first declared interface that is a
		// MsgAttachment is used, and null ends the lookup walk. For example a class extending
		// FileAttachment yields FileAttachment.
		Class<?> superClazz = clazz.getSuperclass();
		if (superClazz != null && MsgAttachment.class.isAssignableFrom(superClazz)) {
			return (Class<? extends MsgAttachment>) superClazz;
		}

		Class<?>[] superInterfaceClazz = clazz.getInterfaces();
		for (Class<?> inter : superInterfaceClazz) {
			if (MsgAttachment.class.isAssignableFrom(inter)) {
				return (Class<? extends MsgAttachment>) inter;
			}
		}

		return null;
	}

	public static Class<? extends BaseMessageHolder> getHolderClass(IMMessage message) {
		Class<? extends BaseMessageHolder> clazz = null;

		if (message.getMsgType() == MsgTypeEnum.text) {
			// A registered text holder replaces the default TextMessageHolder.
			if(typeHolders.get(MsgTypeEnum.text)==null){
				return TextMessageHolder.class;
			}
			return typeHolders.get(MsgTypeEnum.text);
		} else if (message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.notification) {
			if(typeHolders.get(MsgTypeEnum.tip)==null){
				return CustomTextMessageHolder.class;
			}
			return typeHolders.get(MsgTypeEnum.tip);
		} else if (message.getAttachment() != null) {
			Class<? extends MsgAttachment> key = message.getAttachment().getClass();
			// Each class is tried in the custom map, then the system map, and only then its parent
			// type; an attachment subclass with no entry of its own resolves through its ancestors
			// to the first registered one.
			while (clazz == null && key != null) {
				clazz = customAttachmentHolders.get(key);
				if (clazz == null) {
					clazz = attachmentHolders.get(key);
				}
				if (clazz == null) {
					key = getSuperAttachmentClass(key);
				}
			}

			if (clazz != null) {
				return clazz;
			}
		}
		// Also reached for non-text, non-tip messages with no attachment.
		return UnknownMessageHolder.class;
	}

	public static void registerTypeHolder(MsgTypeEnum msgTypeEnum,
																				Class<? extends BaseMessageHolder> messageHolderClass) {
		// Replaces any earlier holder for the same type.
		typeHolders.put(msgTypeEnum, messageHolderClass);
	}

	@Deprecated
	public static void registerAttachmentHolder(Class<? extends MsgAttachment> key,
																							Class<? extends BaseMessageHolder> value) {

		// Same as registerAttachment() with isCustomerMessage false.
		registerAttachment(key, value, false);
	}

	public static void registerAttachment(Class<? extends MsgAttachment> key,
			Class<? extends BaseMessageHolder> value, boolean isCustomerMessage) {
		// Putting a key that is already present replaces its earlier holder in that map.
		if (isCustomerMessage) {
			customAttachmentHolders.put(key, value);
		} else {
			attachmentHolders.put(key, value);
		}
	}

	/**
	 * 注册系统的消息处理器
	 */
	static {
		// system
		registerAttachment(ImageAttachment.class, ImageMessageHolder.class, false);
		registerAttachment(AudioAttachment.class, AudioMessageItem.class, false);
		registerAttachment(NotificationAttachment.class, NotificationMessageHolder.class, false);
		registerAttachment(FileAttachment.class, FileMessageHolder.class, false);
		registerAttachment(VideoAttachment.class, VideoMessageHolder.class, false);
		registerAttachment(EvaluationAttachment.class, EvaluationHolder.class, false);
		// robot templates card_layout and order_list
		registerAttachment(CardLayout.class, BotListPopup.class, false);
		registerAttachment(OrderAttachment.class, BotOrderListWindow.class, false);
	}

	/**
	 * Null until setProvider() is called, and getMessageViewModel() returns null until then.
	 */
	public static MessageInterceptorFactory provider;

	public static void setProvider(MessageInterceptorFactory provider) {
		MessageHolderRegistry.provider = provider;
	}
}
