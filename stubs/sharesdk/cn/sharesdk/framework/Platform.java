// Stand-in for ShareSDK's Platform (cn.sharesdk, not served): the client app is not installed and no account is
// signed in, so share and showUser report an error to the listener.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void SSOSetting(boolean disable) {
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        listener = l;
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " is not installed"));
        }
    }

    public void showUser(String account) {
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " is not signed in"));
        }
    }

    /**
     * Each setter ignores its argument in this stub, unlike ShareSDK, whose ShareParams keeps the
     * values it is given for the share.
     */
    public static class ShareParams {
        public void setImageData(Bitmap bitmap) {
        }

        public void setImageUrl(String url) {
        }

        public void setImagePath(String path) {
        }

        public void setText(String text) {
        }

        public void setUrl(String url) {
        }

        public void setHashtag(String tag) {
        }

        public void setQuote(String quote) {
        }

        public void setShareType(int type) {
        }
    }
}
