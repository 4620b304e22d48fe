/*
 * Links a RecyclerView of goods detail sections with a row of tabs in both directions. setTabData
 * must run first: it stores the adapter positions where sections start and the tab titles, and it
 * maps each start position to a title, with the first title keyed by 0. While the list scrolls,
 * updateSelectedTab stores an offset, finds the section under the line at that offset plus the
 * action bar, and reports its title to the SelectionListener. scrollToTab moves a given adapter
 * position to the stored offset, either at once when the list is idle or by polling every 100 ms
 * while it settles.
 */
package com.mm.detail.view.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import detail.SelectionListener;

import com.mm.common.utils.CommonUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 商品详情列表，滚动位置与tab联动
 */
public class GoodsTableRecycleView extends RecyclerView {

	/**
	 * Adapter positions where the sections after the first one start; the range checks below
	 * assume ascending order.
	 */
	public List<Integer> positions = new ArrayList<>();
	/**
	 * Expected to hold exactly one more entry than positions, because titles[0] names the section
	 * above the first marker.
	 */
	public List<String> titles = new ArrayList<>();
	/**
	 * Key 0 holds the first title; if a marker position is itself 0, the later put replaces that
	 * title.
	 */
	public HashMap<Integer, String> titleByPosition = new HashMap<>();
	public SelectionListener tabListener;
	/**
	 * Set true after a tab-driven scroll and cleared on drag or idle; nothing in this class reads
	 * it.
	 */
	public boolean scrollLinkActive = false;
	/**
	 * Subscription of the pending delayed scroll; it is disposed before a new tab scroll starts,
	 * so at most one poll is tracked.
	 */
	public Disposable disposable;
	/**
	 * The last value passed to updateSelectedTab, which tab scrolls then reuse as the gap above
	 * the target item.
	 */
	public int offset;

	public GoodsTableRecycleView(@NonNull Context context) {
		super(context);
	}

	public GoodsTableRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public GoodsTableRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 解析数据
	 * @param position
	 * @param title
	 */
	public void setTabData(List<Integer> position, List<String> title, SelectionListener listener) {
		positions.clear();
		positions.addAll(position);
		titles.clear();
		titles.addAll(title);
		tabListener = listener;

		// Example: positions [5, 12] with titles [A, B, C] give {0:A, 5:B, 12:C}. On a size
		// mismatch the map keeps its old entries and only a toast is shown.
		if (positions.size() == titles.size() - 1) {
			titleByPosition.clear();
			for (int i = 0; i < titles.size(); i++) {
				if (i == 0) {
					titleByPosition.put(i, titles.get(i));
				} else {
					titleByPosition.put(positions.get(i - 1), titles.get(i));
				}
			}
		} else {
			ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_data_error"));
		}

		// Every call adds one more listener; each clears scrollLinkActive when a drag starts or
		// the list stops, and settling leaves it unchanged.
		addOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				switch (newState) {
					case RecyclerView.SCROLL_STATE_IDLE:
						scrollLinkActive = false;
						break;
					case RecyclerView.SCROLL_STATE_DRAGGING:
						scrollLinkActive = false;
						break;
					case RecyclerView.SCROLL_STATE_SETTLING:
						break;
					default:
						break;
				}
			}
		});
	}




	/**
	 * 根据列表滚动位置联动选中tab
	 */
  public void updateSelectedTab(int off) {
		offset = off;
		int i = 0;
		if (positions.size() >= 0) {
			LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();
			int firstPos = llm.findFirstVisibleItemPosition();
			View last = null;
			// Finds the first marker, in list order, whose item view is laid out. The loop stops
			// before the last marker, so that marker is never looked up here.
			while (i < positions.size() - 1) {
				last = llm.findViewByPosition(positions.get(i));
				if (last != null) {
					break;
				}
				i++;
			}
			if (last != null) {
				int[] location = new int[2];
				last.getLocationOnScreen(location);
				// getLocationOnScreen measures from the screen top, so the line also includes the
				// action bar height.
				int add =  offset+ BarUtils.getActionBarHeight();
				// A marker whose top is at or above the pinned offset plus the action-bar height
				// counts as reached, so its tab is selected; otherwise the tab before it is
				// selected.
				if (location[1] <= add  ) {
					if (tabListener != null) {
						LogUtils.d("商品详情联动","切换到首个在屏幕的标识位"+String.valueOf(positions.get(i)));
						tabListener.onSelected(titleByPosition.get(positions.get(i)));
					}
				} else {
					if (tabListener != null) {
						// Example: with positions [5, 12], if marker 12 is found but lies below
						// the line, the title for 5 is selected.
						if (i > 0) {
							LogUtils.d("商品详情联动","切换到首个在屏幕的标识位的上一个"+String.valueOf(positions.get(i)));
							tabListener.onSelected(titleByPosition.get(positions.get(i - 1)));
						} else {
							LogUtils.d("商品详情联动","切换到首个在屏幕的标识位的上一个0<-->" );
							tabListener.onSelected(titleByPosition.get(0));
						}
					}
				}
			} else {
				// When no checked marker is laid out, the first visible item decides. Before the
				// first marker the first title applies, and past the last marker the last title
				// applies.
				if (firstPos < positions.get(0)) {
					if (tabListener != null) {
						LogUtils.d("商品详情联动","第一个标签未出现在屏幕中"+firstPos+"<--->"+String.valueOf(positions.get(0)));
						tabListener.onSelected(titleByPosition.get(0));
					}
				} else if (firstPos > positions.get(positions.size() - 1)) {
					if (tabListener != null) {
						LogUtils.d("商品详情联动","最后一个标签已经滑出屏幕"+firstPos+"<-->"+String.valueOf(positions.get(positions.size() - 1)));
						tabListener.onSelected(titleByPosition.get(positions.get(positions.size() - 1)));
					}
				} else {
					// Here firstPos lies between the first and last marker, inclusive.
					int top = positions.get(0);
					int bottom = positions.get(positions.size() - 1);
					if (firstPos == top) {
						tabListener.onSelected(titleByPosition.get(top));
					} else if (firstPos == bottom) {
						tabListener.onSelected(titleByPosition.get(bottom));
					} else {
						//当前屏幕中首个item所在区间
						i = 0;
						// Example: positions [5, 12, 20] with firstPos 14 give bottom 12 and top
						// 20. If firstPos equals a middle marker, no pair matches, so both stay at
						// the first marker.
						bottom = top;
						while (i < positions.size() - 1) {
							int position = positions.get(i);
							int nextPosition = positions.get(i + 1);
							if (position < firstPos && nextPosition > firstPos) {
								top = nextPosition;
								bottom = position;
								break;
							}
							i++;
						}
						View topView = llm.findViewByPosition(top);
						View bottomView = llm.findViewByPosition(bottom);
						LogUtils.d("商品详情联动","当前屏幕中没有标识位，且屏幕首个item所在区间"+firstPos+"<--->"+bottom+"<--->"+top);
						// If the earlier marker is laid out, it decides alone and the method
						// returns once the listener is set. At or above the line its own title
						// wins, otherwise the later marker's title does.
						if(bottomView!=null){
							LogUtils.d("商品详情联动","再次查看view");
							int[] location = new int[2];
							bottomView.getLocationOnScreen(location);
							int ads =  offset+ BarUtils.getActionBarHeight();
							if (location[1] <= ads) {
								if (tabListener != null) {
									tabListener.onSelected(titleByPosition.get(bottom));
									return;
								}
							}else {
								if (tabListener != null) {
									tabListener.onSelected(titleByPosition.get(top));
									return;
								}
							}
						}


						// Reached when the earlier marker has no view, or when no listener is set.
						// The later marker's position against the line then picks between the two
						// titles.
						if (topView != null) {
							int[] location = new int[2];
							topView.getLocationOnScreen(location);
							int ads = offset+ BarUtils.getActionBarHeight();
							if (location[1] <= ads) {
								if (tabListener != null) {
									tabListener.onSelected(titleByPosition.get(top));
								}
							} else {
								if (tabListener != null) {
									tabListener.onSelected(titleByPosition.get(bottom));
								}
							}
						}

						// With neither marker laid out, the earlier marker's title is used.
						if( bottomView==null&&topView==null){
							if (tabListener != null) {
								tabListener.onSelected(titleByPosition.get(bottom));
							}
						}
					}
				}
			}

		} else {
			ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_data_error"));
		}
	}



	/**
	 * tab点击联动滚动内容
	 * @param index tab位置
	 */
	public void scrollToTab(int index) {
		// Cancels a pending delayed scroll so that an older tap cannot fire after this one.
		if(disposable!=null){
			disposable.dispose();
		}

		if (getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
			LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
			// Puts the target item's top offset pixels below the list's top edge, and
			// setStackFromEnd(false) keeps the layout filling from the start.
			manager.scrollToPositionWithOffset(index, offset);
			manager.setStackFromEnd(false);
			scrollLinkActive = true;
			LogUtils.d("商品详情联动","直接滑动到"+index+"<---->"+offset);
		} else {
			// 列表仍在滚动，等待停止后再滑动到这个tab
			LogUtils.d("商品详情联动","延迟滑动<---->" );
			scrollDelayed(index);
		}
	}

	private void scrollDelayed(final int index) {
		// Only a settling list is waited for; if the user is dragging, the tap causes no scroll.
		if (getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) return;
		if(disposable!=null){
			disposable.dispose();
		}
		// The unit is milliseconds, so ticks come every 100 ms until the list goes idle. Errors
		// are ignored.
		Observable.interval(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {

			@Override
			public void onSubscribe(Disposable d) {
				// Kept so that a later tap or the idle check can cancel this poll.
				disposable = d;
			}

			@Override
			public void onNext(Long value) {
				// Each tick runs on the main thread. The first idle tick scrolls, logs through
				// onComplete and disposes the interval, so the scroll happens once.
				if (getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
					LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
					manager.scrollToPositionWithOffset(index, offset);
					manager.setStackFromEnd(false);
					scrollLinkActive = true;
					LogUtils.d("商品详情联动","延迟滑动到"+index+"<---->"+offset);
					onComplete();
					disposable.dispose();
				}
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
				LogUtils.d("商品详情联动","延迟滑动停止"+index);
			}
		});
	}

	/**
	 * Scrolls an adapter position to the stored offset and marks the move as tab-driven; both
	 * branches of the visibility check make the same calls.
	 */
	private void scrollToIndex(int index) {
		LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
		int firstItem = layoutManager.findFirstVisibleItemPosition();
		int lastItem = layoutManager.findLastVisibleItemPosition();
		if (firstItem <= index && lastItem >= index) {
			// 目标位置已在屏幕中
			layoutManager.scrollToPositionWithOffset(index, offset);
			layoutManager.setStackFromEnd(false);
		} else {
			layoutManager.scrollToPositionWithOffset(index, offset);
			layoutManager.setStackFromEnd(false);
		}
		scrollLinkActive = true;
	}
}
