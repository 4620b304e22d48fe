// Plain stand-in for yzq zxinglibrary's scan options (not served): the setters the app calls.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * This stub only stores the options and has no getters, unlike zxinglibrary's ZxingConfig.
 */
public class ZxingConfig implements Serializable {
    private boolean showbottomLayout = true;
    private boolean playBeep = true;
    private boolean shake = true;
    private boolean showAlbum = true;
    private boolean showFlashLight = true;
    private int reactColor;

    public void setShowbottomLayout(boolean showbottomLayout) {
        this.showbottomLayout = showbottomLayout;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }

    public void setShowFlashLight(boolean showFlashLight) {
        this.showFlashLight = showFlashLight;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }
}
