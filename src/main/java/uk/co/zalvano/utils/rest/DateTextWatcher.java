package uk.co.zalvano.utils.rest;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats typed digits as a dd/MM/yyyy date: "25121990" becomes "25/12/1990". Anything but
 * digits is dropped and at most eight digits are kept. A slash is only put in once a digit
 * follows it, so deleting backwards never gets stuck on one. Text that formatting changes is
 * written back through the interface, with the cursor at its end.
 */
public class DateTextWatcher implements TextWatcher {

    private final DateTextWatcherInterface mListener;
    private final int[] slashPositions;
    private final int maxDigits;
    /**
     * Last text written back, so the change it causes is not formatted again.
     */
    private String current = "";

    public DateTextWatcher(DateTextWatcherInterface listener) {
        this(listener, new int[]{2, 4}, 8);
    }

    /**
     * A "/" goes before each digit at one of slashPositions, and at most maxDigits digits are kept.
     */
    protected DateTextWatcher(DateTextWatcherInterface listener, int[] slashPositions, int maxDigits) {
        this.mListener = listener;
        this.slashPositions = slashPositions;
        this.maxDigits = maxDigits;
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
        current = format(text);
        // Text that is already formatted is left alone, cursor included.
        if (!current.equals(text)) {
            mListener.dateTextWatcherSetText(current);
            mListener.dateTextWatcherSetSelection(current.length());
        }
    }

    private String format(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.length() > maxDigits) {
            digits = digits.substring(0, maxDigits);
        }
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            for (int position : slashPositions) {
                if (i == position) {
                    formatted.append('/');
                }
            }
            formatted.append(digits.charAt(i));
        }
        return formatted.toString();
    }

    public interface DateTextWatcherInterface {
        void dateTextWatcherSetText(String formattedText);

        void dateTextWatcherSetSelection(int index);
    }
}
