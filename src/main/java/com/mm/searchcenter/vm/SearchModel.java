/*
 * Holds the search page's input state for data binding and decides what a search does. The text
 * watcher copies each edit into keyword and sets showClear. The editor action reads keyword and
 * passes it, trimmed, to search. search branches on searchFrom: an order search saves history and
 * opens the order list, a coupon search hands the word back to the calling activity, and anything
 * else saves history and opens the goods list. loadHotWords puts the server's popular words into
 * hotWords for the page to observe.
 */
package com.mm.searchcenter.vm;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import api.ShopApi;
import app.base.common.util.SearchHistoryUtils;

import java.util.List;

/**
 * The search box of the search page: the typed keyword, whether the clear button shows, the popular
 * words, and what a search does for each caller (searchFrom: goods, "from_Coupon", "from_order_search").
 */
public class SearchModel extends ViewModel {
    /**
     * The speech result comes back to the activity's onActivityResult under this request code.
     */
    public static final int REQUEST_VOICE = 300;

    public final ObservableField<String> searchFrom = new ObservableField<>();
    public final ObservableField<String> keyword = new ObservableField<>("");
    public final ObservableBoolean showClear = new ObservableBoolean(false);
    public final MutableLiveData<List<String>> hotWords = new MutableLiveData<>();

    public void loadHotWords() {
        ShopApi.getInstance().loadHotWords((success, code, msg, words) -> {
            // Only a zero code with a non-null list updates hotWords, and any other reply leaves
            // the previous value.
            if (code == 0 && words != null) {
                hotWords.setValue(words);
            }
        });
    }

    public LiveData<List<String>> getHotWords() {
        return hotWords;
    }

    /**
     * The keyboard's search key runs the search for the typed word.
     */
    public TextView.OnEditorActionListener getEditorActionListener() {
        // Every editor action, not only the search key, runs the search and is reported as
        // handled; a null keyword searches for the empty string.
        return (view, actionId, event) -> {
            search(view.getContext(), keyword.get() == null ? "" : keyword.get().trim());
            return true;
        };
    }

    public TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields follow each edit, so showClear is false exactly when the text is
                // empty.
                keyword.set(s.toString());
                showClear.set(s.length() > 0);
            }
        };
    }

    public void onClear(View view) {
        // showClear is not changed here and only updates through afterTextChanged.
        keyword.set("");
    }

    /**
     * Asks the system's speech input for the words to search.
     */
    public void onVoice(View view) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            ((Activity) view.getContext()).startActivityForResult(intent, REQUEST_VOICE);
        } catch (ActivityNotFoundException e) {
            // Without a speech recogniser on the device, the voice button is disabled instead of
            // the page crashing.
            view.setEnabled(false);
        }
    }

    public void search(Context context, String word) {
        String from = searchFrom.get();
        // "from_order_search" and "from_Coupon" are matched exactly, and a null or any other value
        // falls through to the goods search.
        if ("from_order_search".equals(from)) {
            SearchHistoryUtils.saveHistory(word, "orderSearch");
            ARouter.getInstance().build("/buycar/OrderListActivity").withString("skuName", word).navigation();
        } else if ("from_Coupon".equals(from)) {
            Activity activity = (Activity) context;
            // The coupon caller gets the word under the key keyword and this page closes, with no
            // history saved; context must be an Activity.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("keyword", word));
            activity.finish();
        } else {
            SearchHistoryUtils.saveHistory(word, "prdSearch");
            ARouter.getInstance().build("/SearchCenter/GoodsListActivity")
                    .withString("goods_list_from", "from_search")
                    .withString("keyword", word)
                    .navigation();
        }
    }
}
