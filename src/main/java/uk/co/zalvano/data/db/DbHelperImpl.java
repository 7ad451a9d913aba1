package uk.co.zalvano.data.db;

import android.content.Context;

public class DbHelperImpl implements DbHelper {

    private final Context context;

    public DbHelperImpl(Context context) {
        this.context = context;
    }
}
