/*
 * Static entry points that map holder and attachment classes into MessageHolderRegistry.
 * registerViewClass routes a holder by its base class, registerAttachmentView and
 * registerAttachments bind attachment classes, and registerFactory hands an interceptor factory to
 * the registry as its provider.
 */
package messageprocessors;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import app.chat.holder.BaseMessageHolder;
import app.chat.holder.CustomMessageHolder;
import app.chat.holder.MessageHolderRegistry;
import drarario.ActionMessageView;
import drarario.CardMessageView;
import drarario.EvaluationMessageView;
import drarario.LinkTextMessageView;
import app.sdk.kit.lib.service.api.model.card.CardAttachment;

public class MessageRegistry {

    /**
     * Checks run in order and the first matching base class wins: action views bind to text
     * messages, link text views to tips, and evaluation and card views to their attachment
     * classes. Any other class is not registered.
     */
    public static void registerViewClass(Class<? extends BaseMessageHolder> clazz) {
        if (ActionMessageView.class.isAssignableFrom(clazz)) {
            MessageHolderRegistry.registerTypeHolder(MsgTypeEnum.text, clazz);
        }
        else if (LinkTextMessageView.class.isAssignableFrom(clazz)) {
            MessageHolderRegistry.registerTypeHolder(MsgTypeEnum.tip, clazz);
        }
        else if (EvaluationMessageView.class.isAssignableFrom(clazz)) {
            MessageHolderRegistry.registerAttachment(com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.EvaluationAttachment.class, clazz, true);
        }
        else if (CardMessageView.class.isAssignableFrom(clazz)) {
            MessageHolderRegistry.registerAttachment(CardAttachment.class, clazz, true);
        }
    }

    public static void registerAttachmentView(Class<? extends MsgAttachment> attachmentClass, Class<? extends BaseMessageHolder> holderClass) {
        MessageHolderRegistry.registerAttachment(attachmentClass, holderClass, true);
    }

    @SafeVarargs
    public static void registerAttachments(Class<? extends MsgAttachment>... classes) {
        for (Class<? extends MsgAttachment> attachmentClass : classes) {
            // Each attachment maps to the shared CustomMessageHolder, passing false where the
            // other registrations pass true.
            MessageHolderRegistry.registerAttachment(attachmentClass, CustomMessageHolder.class, false);
        }
    }

    public static void registerFactory(MessageInterceptorFactory factory) {
        MessageHolderRegistry.setProvider(factory);
    }
}
