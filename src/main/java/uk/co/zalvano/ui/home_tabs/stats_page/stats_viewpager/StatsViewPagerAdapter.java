/*
 * Supplies the three stats pages in a fixed order: monthly, yearly and total. Each page is a new
 * StatsFragment for the same user id.
 */
package uk.co.zalvano.ui.home_tabs.stats_page.stats_viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import uk.co.zalvano.ui.home_tabs.stats_page.stats_fragment.StatsFragment;

public class StatsViewPagerAdapter extends FragmentStatePagerAdapter {

  /**
   * The same id is passed to every page the adapter creates.
   */
  private String userID;

  public StatsViewPagerAdapter(FragmentManager fm, String userID) {
    super(fm);
    this.userID = userID;
  }

  @Override
  public Fragment getItem(int position) {
    // For example, position 1 gives a YEARLY page. Any position outside 0–2 falls back to TOTAL,
    // although getCount never asks for one.
    switch (position) {
      case 0:
        return StatsFragment.newInstance(StatsFragment.TYPE_OF_STATS.MONTHLY, userID);
      case 1:
        return StatsFragment.newInstance(StatsFragment.TYPE_OF_STATS.YEARLY, userID);
      case 2:
        return StatsFragment.newInstance(StatsFragment.TYPE_OF_STATS.TOTAL, userID);
      default:
        return StatsFragment.newInstance(StatsFragment.TYPE_OF_STATS.TOTAL, userID);
    }
  }

  @Override
  public int getCount() {
    // This count must match the cases in getItem.
    return 3;
  }

}
