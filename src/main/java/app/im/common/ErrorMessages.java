/*
 * Turns a numeric error code into a localized message by mapping each known code to an IM string
 * key and looking that key up through CommonUtil. Codes without a case fall back to the code
 * itself as text.
 */
package app.im.common;

import com.mm.common.utils.CommonUtil;

/**
 * Holds only a static method and no state, so no instance is needed.
 */
public class ErrorMessages {
    /**
     * Case labels match by value, so their scattered order (10434 after 10441, 1000 last) has no
     * effect; Java rejects duplicate labels, so each code maps to exactly one key.
     */
    public static String getErrorMessage(int errCode) {
        switch (errCode) {
            // Each case returns at once, so no case falls through into the next.
            case 200:
                return CommonUtil.INSTANCE.getStringOfIM("im_01422");
            case 201:
                return CommonUtil.INSTANCE.getStringOfIM("im_01423");
            case 302:
                return CommonUtil.INSTANCE.getStringOfIM("im_01424");
            case 315:
                return CommonUtil.INSTANCE.getStringOfIM("im_01425");

            case 403:
                return CommonUtil.INSTANCE.getStringOfIM("im_01426");
            case 404:
                return CommonUtil.INSTANCE.getStringOfIM("im_01427");
            case 405:
                return CommonUtil.INSTANCE.getStringOfIM("im_01428");
            case 406:
                return CommonUtil.INSTANCE.getStringOfIM("im_01429");
            case 408:
                return CommonUtil.INSTANCE.getStringOfIM("im_01430");
            case 413:
                return CommonUtil.INSTANCE.getStringOfIM("im_01431");
            case 414:
                return CommonUtil.INSTANCE.getStringOfIM("im_01432");
            case 415:
                return CommonUtil.INSTANCE.getStringOfIM("im_01433");
            case 416:
                return CommonUtil.INSTANCE.getStringOfIM("im_01434");
            case 417:
                return CommonUtil.INSTANCE.getStringOfIM("im_01435");
            case 418:
                return CommonUtil.INSTANCE.getStringOfIM("im_01436");
            case 419:
                return CommonUtil.INSTANCE.getStringOfIM("im_01437");
            case 422:
                return CommonUtil.INSTANCE.getStringOfIM("im_01438");
            case 431:
                return CommonUtil.INSTANCE.getStringOfIM("im_01439");
            case 500:
                return CommonUtil.INSTANCE.getStringOfIM("im_01440");
            case 503:
                return CommonUtil.INSTANCE.getStringOfIM("im_01441");
            case 508:
                return CommonUtil.INSTANCE.getStringOfIM("im_01442");
            case 509:
                return CommonUtil.INSTANCE.getStringOfIM("im_01443");


            case 514:
                return CommonUtil.INSTANCE.getStringOfIM("im_01444");
            case 998:
                return CommonUtil.INSTANCE.getStringOfIM("im_01445");
            case 999:
                return CommonUtil.INSTANCE.getStringOfIM("im_01446");
            case 801:
                return CommonUtil.INSTANCE.getStringOfIM("im_01447");
            case 802:
                return CommonUtil.INSTANCE.getStringOfIM("im_01448");
            case 803:
                return CommonUtil.INSTANCE.getStringOfIM("im_01449");
            case 804:
                return CommonUtil.INSTANCE.getStringOfIM("im_01450");
            case 805:
                return CommonUtil.INSTANCE.getStringOfIM("im_01451");
            case 806:
                return CommonUtil.INSTANCE.getStringOfIM("im_01452");
            case 807:
                return CommonUtil.INSTANCE.getStringOfIM("im_01453");
            case 808:
                return CommonUtil.INSTANCE.getStringOfIM("im_01454");
            case 809:
                return CommonUtil.INSTANCE.getStringOfIM("im_01455");
            case 810:
                return CommonUtil.INSTANCE.getStringOfIM("im_01456");
            // Keys follow the order of listing rather than numeric order, which is why 10434 gets
            // the key after the one for 10441.
            case 10431:
                return CommonUtil.INSTANCE.getStringOfIM("im_01457");
            case 10432:
                return CommonUtil.INSTANCE.getStringOfIM("im_01458");
            case 10433:
                return CommonUtil.INSTANCE.getStringOfIM("im_01459");
            case 10435:
                return CommonUtil.INSTANCE.getStringOfIM("im_01460");
            case 10437:
                return CommonUtil.INSTANCE.getStringOfIM("im_01461");
            case 10438:
                // The only key here that is not in the numbered im_ series; it is named after the
                // code itself.
                return CommonUtil.INSTANCE.getStringOfIM("code_10438");
            case 10441:
                return CommonUtil.INSTANCE.getStringOfIM("im_01462");
            case 10434:
                return CommonUtil.INSTANCE.getStringOfIM("im_01463");
            case 1000:
                return CommonUtil.INSTANCE.getStringOfIM("im_01464");

            default:
                // Covers every code without a case, negative ones included, so 12345 becomes
                // "12345" and -1 becomes "-1"; this branch never returns null.
                return "" + errCode;

        }

    }
}
