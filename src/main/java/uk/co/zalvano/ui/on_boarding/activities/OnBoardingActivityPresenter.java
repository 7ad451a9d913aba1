/*
 * Passes the activity's two calls through to the data manager: one stores the on-boarding-seen
 * flag and one reads the region id.
 */
package uk.co.zalvano.ui.on_boarding.activities;

import uk.co.zalvano.data.DataManagerHelperImpl;

public class OnBoardingActivityPresenter implements OnBoardingActivityMVP.Presenter {

    private final DataManagerHelperImpl model;

    public OnBoardingActivityPresenter(DataManagerHelperImpl model) {
        this.model = model;
    }


    @Override
    public void onOnBoardingSeen() {
        // With no model there is nowhere to store the flag, so the call does nothing, and
        // getRegionId returns null.
        if (model == null) {
            return;
        }

        this.model.setOnBoardingSeen(true);
    }


    @Override
    public String getRegionId() {
        if(model == null) {
            return null;
        }

        return this.model.getRegionId();
    }
}
