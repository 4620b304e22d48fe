/*
 * Shows one goods banner image in a PhotoView, loading the URL passed in the arguments under
 * "goodsDetailBannerUrl" with full disk caching. A tap posts an empty GoodsBannerBean on the
 * LiveEventBus channel with that same key.
 */
package com.mm.detail.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.image.ImageLoaderProxy;

import com.github.chrisbanes.photoview.PhotoView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.detail.R;
import com.mm.detail.bean.GoodsBannerBean;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GoodsPhotoFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.detail_fragment_goods_photo, container, false);
		PhotoView photoView = view.findViewById(R.id.photo_view);
		// Without arguments the URL stays empty, and Bundle.getString yields null if the key is
		// absent.
		String url = "";
		if (getArguments() != null) {
			url = getArguments().getString("goodsDetailBannerUrl");
		}
		if (getActivity() != null) {
			ImageLoaderProxy.getInstance().loadPlain(getActivity(), url, photoView, DiskCacheStrategy.ALL);
		}
		// The posted bean carries no data, so receivers learn only that a tap happened.
		photoView.setOnClickListener(v
				-> LiveEventBus.get("goodsDetailBannerUrl").post(new GoodsBannerBean()));
		return view;
	}
}
