package uk.co.zalvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import uk.co.zalvano.ui.splash.SplashActivity;

/** Jobs J1–J6: region, intro and tour, log in, register, forgotten password, guest. */
public class OnBoardingJobsTest extends AppTest {

    @Test
    public void pickRegionOnFirstLaunch() {
        device.start(SplashActivity.class).tap("Australia").tap("fragment_select_region_continue");
        assertEquals("1327619843247047917", prefs().getRegionId());
        assertTrue(device.describe(), prefs().isAustraliaRegion());
    }
}
