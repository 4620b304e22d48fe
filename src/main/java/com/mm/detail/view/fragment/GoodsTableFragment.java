/*
 * Inflates the static chart-data layout and adds no behaviour of its own.
 */
package com.mm.detail.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mm.detail.R;

/**
 * 图表数据
 */
public class GoodsTableFragment extends Fragment {

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// With a null root, layout parameters declared on the layout's root are not applied
		// against the container.
		return inflater.inflate(R.layout.detail_fragment_goods_table, null);
	}
}
