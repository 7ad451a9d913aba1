package uk.co.zalvano.utils.rest;

/**
 * Formats typed digits as an MM/yy card expiry date: "0726" becomes "07/26". Works like
 * DateTextWatcher, with at most four digits.
 */
public class ShortDateTextWatcher extends DateTextWatcher {

    public ShortDateTextWatcher(DateTextWatcherInterface listener) {
        super(listener, new int[]{2}, 4);
    }

    public interface DateTextWatcherInterface extends DateTextWatcher.DateTextWatcherInterface {
    }
}
