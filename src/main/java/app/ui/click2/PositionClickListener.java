/*
 * Pairs a callback with a fixed position, so a click on a view reports that position and the
 * clicked view to the callback.
 */
package app.ui.click2;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

	public final ItemClickCallback callback;
	public final int position;

	public PositionClickListener(ItemClickCallback listener, int position) {
		this.callback = listener;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		callback.onItemClick(position, view);
	}


	public interface ItemClickCallback {

		void onItemClick(int position, View itemView);
	}
}
