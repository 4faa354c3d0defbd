/*
 * Checks that AppHelper.compareVersions splits versions on dots and compares each part as a
 * number, so 9 ranks below 10 and 02 equals 2.
 */
package br.com.veltezo.passenger.presentation.helper;

import static org.junit.Assert.assertEquals;

import br.com.veltezo.passenger.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    @Test
    public void versionsCompareAsNumbersPartByPart() {
        AppHelper helper = new AppHelper(StandIns.host());
        assertEquals(-1, helper.compareVersions("6.6.9", "6.6.10"));
        assertEquals(1, helper.compareVersions("6.6.02", "6.5.99"));
        assertEquals(0, helper.compareVersions("6.6.02", "6.6.2"));
        // When all shared parts are equal, the version with more parts is greater, even if the
        // extra part is 0.
        assertEquals(-1, helper.compareVersions("6.6.02", "6.6.2.1"));
        assertEquals(-1, helper.compareVersions("6.6.02", "6.6.02.0"));
        assertEquals(1, helper.compareVersions("7", "6.6.02"));
    }
}
