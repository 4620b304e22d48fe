/*
 * Sends shared content (goods, articles, images, text and camera photos) through the NIM
 * MsgService to one or more contacts, then opens a chat screen. sendMsg is the entry point: it
 * stores the context, builds one RequestCallback in the static field callback, and then picks a
 * sender method by tag. Each sender records the message it builds in sendMessage and attaches
 * callback to every send. The callback opens a chat with the first contact and handles failure
 * code 7101 by marking the message sent and saving a local tip. All of this state is static, so
 * sendMsg must run before the senders, and each new call overwrites what the previous call stored.
 */
package com.netease.nim.demo.send;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.mm.common.utils.CommonUtil;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.demo.session.extension.SharArticalAttachment;
import com.netease.nim.demo.session.extension.SharGoodsAttachment;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

import org.json.JSONObject;

public class SendMessageUtil {
	/**
	 * Overwritten on every build, so when several messages go out, the failure handler reads
	 * whichever message was built last, not necessarily the one that failed.
	 */
	public static IMMessage sendMessage;
	/**
	 * Stored by sendMsg and read later by the failure toast and by the delayed chat launch in
	 * startToChat.
	 */
	public static Context ctx;
	/**
	 * True only for tag 103, where sendMsg opens the chat itself and the callback's success branch
	 * stays idle; an unknown tag leaves the previous value in place.
	 */
	public static boolean isJump=false;
	/**
	 * Rebuilt on each sendMsg call; the sender methods attach this shared instance to every
	 * message they send.
	 */
	public static RequestCallback<Void> callback;

	/**
	 * 设置自定义推送文案和推送负载
	 */
	public static void appendPushConfig(IMMessage message) {
		// With no provider registered, the message keeps its default push text and payload; an
		// empty content or a null payload from the provider is likewise skipped.
		CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
		if (customConfig == null) {
			return;
		}
		String content = customConfig.getPushContent(message);
		Map<String, Object> payload = customConfig.getPushPayload(message);
		if (!TextUtils.isEmpty(content)) {
			message.setPushContent(content);
		}
		if (payload != null) {
			message.setPushPayload(payload);
		}
	}

	/* 发送多消息 */
	public static void materialAction(List<String> CONTACT_ID, SessionTypeEnum SessionTypeEnum, String shareDat) {
		try {
			// The three keys are optional and handled independently in the order image, text,
			// goods; each value is passed on as a JSON string that the sender parses again, e.g.
			// {"material-text":{"title":"hi"}} hands sendTextMsg the string {"title":"hi"}.
			JSONObject jsonObj = new JSONObject(shareDat);
			if (jsonObj.has("material-img")) {
				String img=jsonObj.get("material-img").toString();
				sendImages(CONTACT_ID, SessionTypeEnum, img);
			}
			if (jsonObj.has("material-text")) {
				String text=jsonObj.get("material-text").toString();
				sendTextMsg(CONTACT_ID, SessionTypeEnum, text);
			}
			if (jsonObj.has("material-goods")) {
				String goods=jsonObj.get("material-goods").toString();
				sendGoodMsg(CONTACT_ID, SessionTypeEnum, goods);
			}
		} catch (JSONException e) {
			// If shareDat itself is malformed, nothing is sent and only a stack trace is printed.
			e.printStackTrace();
		}
	}

	/* 发送文章消息 */
	public static void sendArticalMsg(List<String> CONTACT_ID, SessionTypeEnum SessionTypeEnum, String shareDat) {
		Log.e("Tag","-----shareDat="+shareDat);
		SharArticalAttachment attachment= new SharArticalAttachment();
		// getString and getInt throw on the first missing key, which leaves the later fields
		// unset; the attachment is still sent after the catch.
		try {
			 JSONObject jsonObj = new JSONObject(shareDat);
			  attachment.setTitle(jsonObj.getString("title"));
			  attachment.setID(jsonObj.getString("ID"));
			  attachment.setSkuID(jsonObj.getString("skuID"));
			  attachment.setAppType(jsonObj.getInt("AppType"));
			  attachment.setSubTitle(jsonObj.getString("subTitle"));
			  attachment.setImageURL(jsonObj.getString("imageURL"));
			  attachment.setAppIcon(jsonObj.getString("AppIcon"));
			  attachment.setAppName(jsonObj.getString("AppName"));
			  attachment.setOperationType(jsonObj.getString("operationType"));
			  attachment.setMessageType(jsonObj.getInt("messageType"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Each contact gets its own custom message, with subTitle as the content text, but all of
		// them share the same attachment object.
		MsgService msgService2 = NIMClient.getService(MsgService.class);
        for(String CONTACT_ID2:CONTACT_ID) {
            sendMessage = MessageBuilder.createCustomMessage(CONTACT_ID2, SessionTypeEnum, attachment.getSubTitle(), attachment);
            msgService2.sendMessage(sendMessage, false).setCallback(callback);
        }
	}
	/* 发送直播商品消息 */
	public static void sendGoodMsg(List<String> CONTACT_ID, SessionTypeEnum SessionTypeEnum, String shareDat) {
		Log.e("Tag","-----shareDat="+shareDat);
		SharGoodsAttachment attachment= new SharGoodsAttachment();
		try {
			 // Parsed the same way as the article share; only the attachment type differs.
			 JSONObject jsonObj = new JSONObject(shareDat);
			 attachment.setTitle(jsonObj.getString("title"));
			 attachment.setID(jsonObj.getString("ID"));
			 attachment.setSkuID(jsonObj.getString("skuID"));
			 attachment.setAppType(jsonObj.getInt("AppType"));
			 attachment.setSubTitle(jsonObj.getString("subTitle"));
			 attachment.setImageURL(jsonObj.getString("imageURL"));
			 attachment.setAppIcon(jsonObj.getString("AppIcon"));
			 attachment.setAppName(jsonObj.getString("AppName"));
			 attachment.setOperationType(jsonObj.getString("operationType"));
			 attachment.setMessageType(jsonObj.getInt("messageType"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		MsgService msgService2 = NIMClient.getService(MsgService.class);
        for(String CONTACT_ID2:CONTACT_ID) {
            sendMessage = MessageBuilder.createCustomMessage(CONTACT_ID2, SessionTypeEnum, attachment.getSubTitle(), attachment);
            msgService2.sendMessage(sendMessage, false).setCallback(callback);
        }
	}

	/* 发送图片 */
	public static void sendImages(List<String> CONTACT_ID, SessionTypeEnum SessionTypeEnum, String shareDat) {
		try {
            for (String CONTACT_ID2 : CONTACT_ID) {
                // "img" is parsed again for every contact; a missing key throws and stops the
                // loop, but contacts already handled keep the messages sent to them.
                JSONObject jsonObj = new JSONObject(shareDat);
                IMMessage message = null;
                File file = null;
                String filepath = "";
                String path = jsonObj.getString("img");
                // A comma-separated value becomes one image message per non-empty path; e.g.
                // "a.jpg,,b.jpg" splits into three entries, skips the empty one and sends two
                // images to each contact.
                if (path.contains(",")) {
                    String ImagePath[] = path.split(",");
                    for (int i = 0, Count = ImagePath.length; i < Count; i++) {
                        filepath = ImagePath[i];
                        if (!TextUtils.isEmpty(filepath)) {
                            file = new File(filepath);
                            Log.e("Tag", "---filepath=" + file.getPath() + "----filename=" + file.getName());
                            message = MessageBuilder.createImageMessage(CONTACT_ID2, SessionTypeEnum, file, file.getName());
                            sendMessage = message;
                            MsgService msgService = NIMClient.getService(MsgService.class);
                            msgService.sendMessage(message, false).setCallback(callback);
                        }
                    }
                } else {
                    // A single path is not checked for emptiness, unlike the entries in the list
                    // branch.
                    file = new File(path);
                    Log.e("Tag", "---filepath=" + file.getPath() + "----filename=" + file.getName());
                    message = MessageBuilder.createImageMessage(CONTACT_ID2, SessionTypeEnum, file, file.getName());
                    sendMessage = message;
                    MsgService msgService = NIMClient.getService(MsgService.class);
                    msgService.sendMessage(message, false).setCallback(callback);
                }
            }
		} catch (JSONException e){
			e.printStackTrace();
		}
	}

	/* 发送发送tag值：101--goods，102--artical，103--material，104--magicCamere*/
	public static void sendMsg(final Context context, int Tag, final SessionTypeEnum SessionTypeEnum,final List<String> mlist,
							   String MsgDet, final boolean sendMsgFrom) {
		AbsNimLog.e("Tag","--type="+Tag+"\n"+MsgDet);
		// An empty payload returns before any static state changes, so no callback fires and no
		// chat opens.
		if(TextUtils.isEmpty(MsgDet)) return;
		ctx = context;
		// jumped belongs to this callback instance, so only the first success in this batch opens
		// the chat; mlist must be non-empty because get(0) would throw otherwise.
		callback = new RequestCallback<Void>() {
			private boolean jumped = false;
			@Override
			public void onSuccess(Void param) {
				if(!isJump && !jumped){
					jumped = true;
					startToChat(SessionTypeEnum,mlist.get(0),sendMsgFrom);
				}
			}
			@Override
			public void onFailed(int code) {
				// The toast is shown only when sendMsgFrom is false, but the chat still opens on
				// every failure.
				if(!sendMsgFrom){
					ToastHelper.showToast(ctx, CommonUtil.INSTANCE.getStringOfIM("im_00605"));
				}
				// For 7101 the failed message is marked successful locally, and a tip is saved
				// without raising the unread count; the tip goes to the message's session id, or
				// falls back to the first contact when that id is empty.
				if(code==7101){
					sendMessage.setStatus(MsgStatusEnum.success);
					NIMClient.getService(MsgService.class).updateIMMessageStatus(sendMessage);
					String sessionid=sendMessage.getSessionId();
					IMMessage msg = MessageBuilder.createTipMessage(TextUtils.isEmpty(sessionid)?mlist.get(0).toString():sessionid,SessionTypeEnum);
					msg.setContent(CommonUtil.INSTANCE.getStringOfIM("im_00392"));
					msg.setStatus(MsgStatusEnum.success);
					CustomMessageConfig config = new CustomMessageConfig();
					config.enableUnreadCount = false;
					msg.setConfig(config);
					NIMClient.getService(MsgService.class).saveMessageToLocal(msg,true);
				}
				// This call has no jumped guard, so each failed message in a batch schedules its
				// own chat launch.
				startToChat(SessionTypeEnum,mlist.get(0),sendMsgFrom);
			}
			@Override
			public void onException(Throwable exception) {
			}
		};
		if (Tag == 101) {
			isJump=false;
			sendGoodMsg(mlist, SessionTypeEnum, MsgDet);
		} else if (Tag == 102) {
			isJump=false;
			sendArticalMsg(mlist, SessionTypeEnum, MsgDet);
		} else if (Tag == 103) {
			// isJump is set only after the material sends are queued, and the block below then
			// opens the chat directly instead of waiting for a callback.
			materialAction(mlist, SessionTypeEnum, MsgDet);
			isJump=true;
		}else if (Tag == 104) {
			isJump=false;
			// The camera share goes only to the first contact in the list.
			sendMagicCamere(mlist.get(0),SessionTypeEnum,MsgDet);
		}
		if(isJump){
			startToChat(SessionTypeEnum,mlist.get(0),sendMsgFrom);
		}
	}

	/* 发送文本消息 */
	public static void sendTextMsg(List<String> CONTACT_ID, SessionTypeEnum SessionTypeEnum, String shareDat) {
		try {
            for (String CONTACT_ID2 : CONTACT_ID) {
                IMMessage message = null;
                JSONObject jsonObj = new JSONObject(shareDat);
                // Contacts receive text only when "title" exists; otherwise they are skipped
                // silently.
                if (jsonObj.has("title")) {
                    message = MessageBuilder.createTextMessage(CONTACT_ID2, SessionTypeEnum, jsonObj.getString("title"));
                    sendMessage = message;
                    MsgService msgService = NIMClient.getService(MsgService.class);
                    msgService.sendMessage(message, false).setCallback(callback);
                }
            }
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}


	/* 拍照发送图片 */
    public static void sendMagicCamere(String CONTACT_ID, SessionTypeEnum SessionTypeEnum, String shareDat) {
		try {
			Log.e("Tag", "-------sendMagicCamere");
			IMMessage message = null;
			JSONObject jsonObj = new JSONObject(shareDat);
			File file = null;
			String path = jsonObj.getString("img");
			// An empty path sends nothing, so callback never fires and no chat opens for tag 104.
			if (!TextUtils.isEmpty(path)) {
				file = new File(path);
				message = MessageBuilder.createImageMessage(CONTACT_ID, SessionTypeEnum, file, file.getName());
				// This is the only sender that sets a remote extension and push config on its
				// message.
				Map<String, Object> map=new HashMap<>();
				map.put("ImageSynthesis","1");
				message.setRemoteExtension(map);
				sendMessage=message;
				Log.e("Tag", "---filepath=" + file.getPath() + "----filename=" + file.getName()+"--msgType="+message.getMsgType());
				appendPushConfig(message);
				MsgService msgService = NIMClient.getService(MsgService.class);
				msgService.sendMessage(message, false).setCallback(callback);
			}
		} catch (JSONException e){
			e.printStackTrace();
		}
	}


/* 跳转 */
	public static void startToChat(final SessionTypeEnum SessionTypeEnum, final String account, final boolean sendMsgFrom) {
		// An empty account returns without scheduling anything.
		if (TextUtils.isEmpty(account)){
			return;
		}
		// The launch runs after 500 ms on the Timer's own thread, using whatever ctx the latest
		// sendMsg call stored.
		new Timer().schedule(new TimerTask() {
			@Override
			public void run() {
				// The parameter name shadows the enum type, so SessionTypeEnum.P2P still resolves
				// to the static constant; session types other than P2P and Team open nothing.
				if (SessionTypeEnum == SessionTypeEnum.P2P) {
					SessionHelper.startP2PSession(ctx, account,sendMsgFrom);
				} else if (SessionTypeEnum == SessionTypeEnum.Team) {
					SessionHelper.startTeamSession(ctx, account,sendMsgFrom);
				}
				cancel();
			}
		}, 500);
	}

}
