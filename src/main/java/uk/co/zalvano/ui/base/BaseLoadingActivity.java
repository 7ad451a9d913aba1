package uk.co.zalvano.ui.base;

import android.os.Bundle;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.utils.MyLoadingUtils;
import uk.co.zalvano.utils.RegionUtil;

/**
 * Checked all the Activity that is using this is calling the super onCreate methode. Because its this method that inject the AppComponenet object
 */
public abstract class BaseLoadingActivity extends BaseActivity {
    //Vars
    private MyLoadingUtils mLoadingUtils;

    /**
     * This field hides BaseActivity.regionUtil. Both end up set, because the parent onCreate
     * injects first and this onCreate injects again.
     */
    @Inject
    RegionUtil regionUtil;

    /**
     * Overridden so that callers read this class's field rather than the hidden parent one.
     */
    @Override
    public RegionUtil getRegionUtil() {
        return regionUtil;
    }

    //Lifecycle methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inject region Util now
        ((MyApplication) getApplication()).getAppComponent().inject(this);

        // set up loading utils
        mLoadingUtils = new MyLoadingUtils(this);
    }

    /**
     * Show/hide the loading dialog witch is in the middel of the screen
     *
     * @param show
     */
    public void showLoading(boolean show) {
        // mLoadingUtils is null before onCreate, so calls made that early are ignored.
        if (mLoadingUtils == null)
            return;
        if (show)
            mLoadingUtils.show();
        else
            mLoadingUtils.hide();
    }

}
