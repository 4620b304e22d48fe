/*
 * Holds route path strings grouped by module, each built as a module root plus a screen segment,
 * so ImPaths.root plus "/UserProfileActivity" gives "/ImRoot/UserProfileActivity". All values are
 * compile-time constants, so they can be used in annotation attributes. A few paths cross groups:
 * AppPaths.goodsPhoto is built on DetailPaths.root, and AppPaths.webviewActivity writes out the
 * same "/HomeRoot" prefix that HomePaths.ROOT holds. The magic camera paths in HomePaths and
 * DetailPaths differ in spelling as well as in root, so they are separate routes.
 */
package app.im.common;

/**
 * 路由表
 */


public final class RouterPaths {

    /**
     * app应用层路由表
     */
    public final class AppPaths {

        /**
         * 根目录
         * */
        public static final String root = "/AppModule";

        /**
         * app基类界面
         */
        public static final String mainActivity = root + "/MainActivity";

        /**
         * 网页界面
         */
        public static final String webviewActivity = "/HomeRoot/WebviewActivity";

        /**
         * 商品资料
         */
        public static final String goodsPhoto = DetailPaths.root + "/GoodsPhoto";

    }

    /**
     * app应用层路由表（首页界面）
     */
    public final class HomePaths {

        /**
         * 根目录
         * */
        public static final String ROOT = "/HomeRoot";


        /**
         * 魔柜相机
         */
        public static final String magicCameraActivity = ROOT + "/MagiceCamereActivity";

    }

    /**
     * app应用层路由表（详情界面）
     */
    public final class DetailPaths {

        /**
         * 根目录
         * */
        public static final String root = "/DetailPath";

        /**
         * 魔柜相机
         */
        public static final String magicCameraActivity = root + "/MagicCamereActivity";

        /**
         * 预览魔柜相机照片
         */
        public static final String previewMagicCameraActivity = root + "/PreviewMagicCamereActivity";

        /**
         * 商品详情
         */
        public static final String goodsDetailActivity = root + "/GoodsDetailActivity";


    }

    /**
     * IM相关的路由表
     */
    public final class ImPaths {

        /**
         * IM业务根目录
         */
        public static final String root = "/ImRoot";
        /**
         * Every ImPaths entry is derived from root, but compile-time constants are inlined into
         * the classes that use them, so changing root takes effect there only after those classes
         * are recompiled.
         */
        public static final String rootFragment = root + "/ImRootFragment";
        public static final String groupBuddyActivity = root + "/GroupBuddyActivity"; //群成员
        public static final String userProfileActivity = root + "/UserProfileActivity"; //用户资料
        public static final String robotProfileActivity = root + "/RobotProfileActivity"; //机器人资料
        public static final String ackMsgInfoActivity = root + "/AckMsgInfoActivity"; //回执消息信息
        public static final String basicMapActivity = root + "/BasicMapActivity"; //定位
        public static final String imageMainTakeActivity = root + "/ImageMainTakeActivity"; // 调用相机界面
    }

    /**
     * setting module相关的路由表
     */
    public final class SettingPaths {

        /**
         * setting业务根目录
         */
        public static final String root = "/SettingRoot";
        /**
         * Both SettingPaths entries hang off "/SettingRoot", so profileActivity is
         * "/SettingRoot/ProfileActivity".
         */
        public static final String profileActivity = root + "/ProfileActivity";
        //国籍选择页面
        public static final String countrySettingActivity = root + "/IMLanCountrySettingActivity";



    }
}
