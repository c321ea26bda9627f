/*
 * Robolectric unit checks for shared helpers: an AES round trip with the header key pair, typed
 * preference storage, number parsing and formatting, weekday labels in the device time zone, and
 * the update check's version ordering.
 */
package com.dorberel.base.utils;

import android.content.Context;

import com.dorberel.base.entity.VersionEntity;
import com.dorberel.base.utils.update.UpdateManager;
import com.garvino.network.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    @Test
    public void aesRoundTripsWithTheAppsHeaderKeys() throws Exception {
        String json = "{\"platform\":\"android\",\"version\":\"2.1.0\"}";
        String sealed = AESUtil.encrypt(json, ApiService.KEYHEADER, ApiService.IVHEADER);
        assertNotEquals("", sealed);
        // The ciphertext must differ from the input, and decrypting with the same key and IV must
        // give back the exact JSON.
        assertNotEquals(json, sealed);
        assertEquals(json, AESUtil.decrypt(sealed, ApiService.KEYHEADER, ApiService.IVHEADER));
    }

    @Test
    public void preferencesKeepTheirTypesAndDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.savePreference(context, "b", true);
        SharePreferenceUtil.savePreference(context, "i", 7);
        SharePreferenceUtil.savePreference(context, "l", 8L);
        SharePreferenceUtil.savePreference(context, "s", "x");
        assertEquals(true, SharePreferenceUtil.getPreference(context, "b", false));
        assertEquals(7, SharePreferenceUtil.getPreference(context, "i", 0));
        assertEquals(8L, SharePreferenceUtil.getPreference(context, "l", 0L));
        assertEquals("x", SharePreferenceUtil.getPreference(context, "s", ""));
        // A key that was never saved returns the supplied default.
        assertEquals("d", SharePreferenceUtil.getPreference(context, "missing", "d"));
    }

    @Test
    public void numbersParseAsTheVersionCheckAndCountsNeed() {
        // Dots are dropped, so 2.1.0 reads as 210. Blanks are trimmed, and non-numeric text gives
        // 0.
        assertEquals(210, MathUtils.getStringToInt("2.1.0"));
        assertEquals(12, MathUtils.getStringToInt(" 12 "));
        assertEquals(0, MathUtils.getStringToInt("abc"));
        assertEquals("99+", MathUtils.getStringMessageNum(100));
        assertEquals("1.2万", MathUtils.getStringCommentNum(12000));
    }

    @Test
    public void weekdayMatchesTheDateShownOnADeviceOutsideUtcPlus8() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is forced to UTC and restored in finally, so later tests in the same
        // JVM keep their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            long mondayEvening = 1704744000000L; // 2024-01-08 20:00 UTC
            // At this instant it is already Tuesday 04:00 in UTC+8, so expecting Monday proves the
            // label follows the device zone.
            assertEquals("2024-01-08  星期一", TimeUtils.getMatchTimeMMDD(mondayEvening));
            assertEquals("一", TimeUtils.getWeekDay(mondayEvening, true));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void updateIsOfferedOnlyForAHigherServerVersion() {
        Context context = RuntimeEnvironment.getApplication();
        VersionEntity.VersionBean server = new VersionEntity.VersionBean();
        server.setVer_code("2.0.10");
        // For both assertions to hold, the installed version must rank at or above 2.0.10 and
        // below 2.10.0 under UpdateManager's comparison.
        assertFalse(UpdateManager.getInstance(context, server).hasNewVersion());
        server.setVer_code("2.10.0");
        assertTrue(UpdateManager.getInstance(context, server).hasNewVersion());
    }
}
