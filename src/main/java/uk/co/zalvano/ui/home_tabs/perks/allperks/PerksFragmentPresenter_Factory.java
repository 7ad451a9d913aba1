/*
 * Dagger factory that builds a PerksFragmentPresenter from a DataManagerHelper provider. Each get
 * call constructs a new presenter using whatever the provider returns at that moment.
 */
package uk.co.zalvano.ui.home_tabs.perks.allperks;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.zalvano.data.DataManagerHelper;

public final class PerksFragmentPresenter_Factory implements Factory<PerksFragmentPresenter> {
    private final Provider<DataManagerHelper> modelProvider;

    public PerksFragmentPresenter_Factory(Provider<DataManagerHelper> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public PerksFragmentPresenter get() {
        // Delegates to the static helper, so code that has no factory can build the presenter the
        // same way.
        return newPerksFragmentPresenter(modelProvider.get());
    }

    public static PerksFragmentPresenter_Factory create(Provider<DataManagerHelper> modelProvider) {
        return new PerksFragmentPresenter_Factory(modelProvider);
    }

    public static PerksFragmentPresenter newPerksFragmentPresenter(DataManagerHelper model) {
        return new PerksFragmentPresenter(model);
    }
}
