/*
 * Hosts the three stats pages in a ViewPager with clickable title texts and a region-specific
 * toolbar title. onAttach injects the presenter and attaches this view to it, and onDetach
 * detaches it. Each onResume asks the presenter for the user id. A successful reply builds a new
 * adapter and wires the pager and tabs. Errors are shown as popups through the host activity when
 * the host implements HomeActivityMVP.View. The title colours follow the scroll position, and a
 * tap on a title jumps to its page.
 */
package uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import uk.co.zalvano.MyApplication;
import uk.co.zalvano.R;
import uk.co.zalvano.ui.base.BaseLoadingFragment;
import uk.co.zalvano.ui.home.HomeActivityMVP;
import uk.co.zalvano.utils.MyLogUtils;
import uk.co.zalvano.utils.custom_views.SubToolbarCustom;

public class StatsViewPagerFragment
extends BaseLoadingFragment
implements StatsViewPagerFragmentMVP.View {

  /**
   * Set by injection in onAttach. Every use is guarded by a null check.
   */
  @Inject
  StatsViewPagerFragmentMVP.Presenter mPresenter;

  @BindView(R.id.fragment_stats_container_viewpager) ViewPager viewPager;
  @BindView(R.id.fragment_stats_container_tab_layout) TabLayout tabLayout;
  @BindView(R.id.fragment_stats_container_monthly) TextView monthlyTabText;
  @BindView(R.id.fragment_stats_container_year) TextView yearlyTabText;
  @BindView(R.id.fragment_stats_container_total) TextView totalTabText;

  @BindView(R.id.subToolbarCustom) SubToolbarCustom subToolbarCustom;

  private Unbinder unbinder;
  /**
   * Stays null when the host context is not a HomeActivityMVP.View, so the error popups are
   * skipped.
   */
  private HomeActivityMVP.View mParentView;
  private StatsViewPagerAdapter adapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_stats_container, container, false);
    // Binding happens here, so subToolbarCustom and the pager views are ready by onViewCreated.
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The title comes from the string resource id of the currently selected region.
    subToolbarCustom._setTitle(getString(getRegionUtil().getSelectedRegion().getStatsTitleTextId()));
  }

  @Override
  public void onResume() {
    super.onResume();

    if (mPresenter == null) return;
    // Runs on every resume, so the adapter is rebuilt each time the fragment comes back.
    mPresenter.getUserID();
  }

  @Override
  public void onGetUserIDSuccess(String id) {
    // inflate ViewPager fragments
    adapter = new StatsViewPagerAdapter(getChildFragmentManager(), id);

    // setup ViewPager
    setUpViewPager();

    // Called after the adapter is set, so the tabs are built from its three pages.
    tabLayout.setupWithViewPager(viewPager);
  }

  private void setUpViewPager() {
    viewPager.setAdapter(adapter);
    // With only three pages, this limit keeps every loaded page alive instead of recreating it.
    viewPager.setOffscreenPageLimit(3);
    // setUpViewPager runs on every successful id fetch, so old listeners are cleared first to stop
    // them from stacking.
    viewPager.clearOnPageChangeListeners();
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      // position is the page at the left edge during a scroll; its title turns white and the other
      // two gray.
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // While dragging from the yearly to the total page, position stays 1 and yearly stays
        // white until the total page is fully settled.
        switch (position) {
          case 0:
            monthlyTabText.setTextColor(getResources().getColor(R.color.colorWhite));
            yearlyTabText.setTextColor(getResources().getColor(R.color.colorGray));
            totalTabText.setTextColor(getResources().getColor(R.color.colorGray));
            break;
          case 1:
            monthlyTabText.setTextColor(getResources().getColor(R.color.colorGray));
            yearlyTabText.setTextColor(getResources().getColor(R.color.colorWhite));
            totalTabText.setTextColor(getResources().getColor(R.color.colorGray));
            break;
          case 2:
            monthlyTabText.setTextColor(getResources().getColor(R.color.colorGray));
            yearlyTabText.setTextColor(getResources().getColor(R.color.colorGray));
            totalTabText.setTextColor(getResources().getColor(R.color.colorWhite));
            break;
        }
      }

      @Override public void onPageSelected(int i) {}

      @Override public void onPageScrollStateChanged(int i) {}
    });
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((MyApplication) context.getApplicationContext())
    .getAppComponent()
    .inject(this);

    // The presenter is attached only after injection has assigned it.
    if (mPresenter != null) mPresenter.attachView(this);

    try {
      // If the cast fails, mParentView is left null.
      mParentView = (HomeActivityMVP.View) context;
    }
    catch (ClassCastException e) {
      mParentView = null;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();

    // Once the view is detached, replies that arrive later are ignored by the presenter's null
    // checks.
    if (mPresenter != null) mPresenter.detachView();

    mParentView = null;
  }

  @Override
  public void onDestroy() {
    if (unbinder != null) unbinder.unbind();
    // Hides any loader that is still showing before the fragment goes away.
    showLoading(false);
    super.onDestroy();
  }

  /**
   * Each title maps to the page index that has the same order as the adapter's getItem.
   */
  @OnClick({R.id.fragment_stats_container_monthly, R.id.fragment_stats_container_total, R.id.fragment_stats_container_year})
  void onTabTitleClick(View v) {
    switch (v.getId()) {
      case R.id.fragment_stats_container_monthly:
        viewPager.setCurrentItem(0);
        break;
      case R.id.fragment_stats_container_year:
        viewPager.setCurrentItem(1);
        break;
      case R.id.fragment_stats_container_total:
        viewPager.setCurrentItem(2);
        break;
    }
  }


  @Override
  public void showLoading(boolean loading) {
    // The message is set before every show or hide, so the loader always carries this text.
    setLoadingMessage(getString(R.string.popup_loader_info));

    super.showLoading(loading);
    MyLogUtils.printLog("-general", "showLoading: " + loading, false);
  }

  @Override
  public void onNetworkError() {
    if (mParentView != null) mParentView.showErrorPopUp(getString(R.string.popup_no_connection_title), getString(R.string.popup_no_connection_msg));
  }

  @Override
  public void onAuthenticationError() {
    if (mParentView != null) mParentView.showNeedAuthenticationPopUp();
  }

  @Override
  public void onError(Object error) {
    // getString needs an attached context, so nothing is shown after detaching.
    if (getContext() == null) return;
    String errorString = null;
    // A String is shown as it is, and an Integer is read as a string resource id. Anything else,
    // including the null sent by the presenter's onFailure, gets the generic message.
    if (error instanceof String) errorString = (String) error;
    else if (error instanceof Integer) errorString = getString((Integer) error);
    if (errorString == null) errorString = getString(R.string.popup_global_error_message);
    if (mParentView != null) mParentView.showErrorPopUp(getString(R.string.popup_global_error_occurred), errorString);
  }
}
