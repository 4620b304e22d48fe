/*
 * Serializable pair of ApiResponse values, carInfo and likeInfo, each set and read on its own
 * through plain accessors.
 */
package com.zalrinex.buycar.buycar.data;

import app.network.ApiResponse;

import java.io.Serializable;

public class CarData implements Serializable {
    public ApiResponse  carInfo;
    public ApiResponse  likeInfo;

    public ApiResponse getCarInfo() {
        return carInfo;
    }

    public ApiResponse getLikeInfo() {
        return likeInfo;
    }

    public void setCarInfo(ApiResponse carInfo) {
        this.carInfo = carInfo;
    }

    public void setLikeInfo(ApiResponse likeInfo) {
        this.likeInfo = likeInfo;
    }
}
