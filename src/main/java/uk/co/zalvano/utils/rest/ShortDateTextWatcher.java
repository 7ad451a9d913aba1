package uk.co.zalvano.utils.rest;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats typed digits as an MM/yy card expiry date: "0726" becomes "07/26". Works like
 * DateTextWatcher, with at most four digits.
 */
public class ShortDateTextWatcher implements TextWatcher {

    private final DateTextWatcherInterface mListener;
    /**
     * Last text written back, so the change it causes is not formatted again.
     */
    private String current = "";

    public ShortDateTextWatcher(DateTextWatcherInterface listener) {
        this.mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.equals(current)) {
            return;
        }
        current = DateTextWatcher.format(text, new int[]{2}, 4);
        // Text that is already formatted is left alone, cursor included.
        if (!current.equals(text)) {
            mListener.dateTextWatcherSetText(current);
            mListener.dateTextWatcherSetSelection(current.length());
        }
    }

    public interface DateTextWatcherInterface {
        void dateTextWatcherSetText(String text);

        void dateTextWatcherSetSelection(int position);
    }
}
