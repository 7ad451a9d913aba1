/*
 * Base fragment that gets RegionUtil from the application component when attached and owns a
 * MyLoadingUtils for a loading indicator. The loader exists only between onAttach and onDetach;
 * outside that window setLoadingMessage and showLoading do nothing.
 */
package uk.co.zalvano.ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.utils.MyLoadingUtils;
import uk.co.zalvano.utils.RegionUtil;

public class BaseLoadingFragment extends Fragment {
    //Vars

    @Inject
    RegionUtil regionUtil;

    private MyLoadingUtils myLoadingUtils;

    public RegionUtil getRegionUtil() {
        return regionUtil;
    }

    //Lifecycle Methods
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // getActivity can be null here, in which case injection is skipped and regionUtil stays
        // unset.
        if(getActivity() != null) {
            // inject region util
            ((MyApplication) getActivity().getApplication()).getAppComponent().inject(this);
        }

        // set up Loading utils
        myLoadingUtils = new MyLoadingUtils(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides the loader before dropping the reference, so it is not left on screen after the
        // fragment detaches.
        showLoading(false);
        myLoadingUtils = null;
    }

    protected void setLoadingMessage(String message) {
        if (myLoadingUtils != null && message != null) {
            myLoadingUtils.setMessage(message);
        }
    }

    public void showLoading(boolean show) {
        if (myLoadingUtils != null && show) {
            myLoadingUtils.show();
        } else if (myLoadingUtils != null) {
            myLoadingUtils.hide();
        }
    }
}
