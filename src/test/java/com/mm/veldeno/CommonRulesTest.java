/*
 * Robolectric tests for the shared rules in CommonUtil and the start-up task chain. They cover the
 * country-to-store mapping, postcode patterns per country, price and number formatting, and where
 * the currency symbol goes for the saved store. The last test starts the configured tasks and
 * reads the order in which they finished from the debug log.
 */
package com.mm.veldeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.common.config.CommonTaskConfig;
import app.common.config.TaskStarter;

import com.mm.common.utils.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The rules the start and the shared screens rest on: stores by country, postcodes, prices, start-up tasks. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @Test
    public void countriesMapToTheirStoresAndUnknownOnesToNone() {
        CommonUtil util = CommonUtil.INSTANCE;
        // Lower-case country codes are accepted, and several countries share one store: PL maps to
        // DE, AE to NG, US to LA. A country with no store gives an empty code.
        assertEquals("DE", util.getStoreCodeFromCountryCode("pl"));
        assertEquals("RU", util.getStoreCodeFromCountryCode("RU"));
        assertEquals("NG", util.getStoreCodeFromCountryCode("AE"));
        assertEquals("LA", util.getStoreCodeFromCountryCode("US"));
        assertEquals("MY", util.getStoreCodeFromCountryCode("MY"));
        assertEquals("", util.getStoreCodeFromCountryCode("JP"));
    }

    @Test
    public void postcodesFollowEachCountrysPattern() {
        // PL needs its hyphen, CZ its space and HR its prefix; a four-digit DE code fails. IE and
        // countries with no pattern accept any text.
        assertTrue(CommonUtil.postcodeCheck("PL", "00-950"));
        assertFalse(CommonUtil.postcodeCheck("PL", "00950"));
        assertTrue(CommonUtil.postcodeCheck("DK", "1050"));
        assertTrue(CommonUtil.postcodeCheck("CZ", "110 00"));
        assertFalse(CommonUtil.postcodeCheck("DE", "1011"));
        assertTrue(CommonUtil.postcodeCheck("HR", "HR-10000"));
        assertTrue("Ireland and unlisted countries take any postcode", CommonUtil.postcodeCheck("IE", "x"));
        assertTrue(CommonUtil.postcodeCheck("JP", "anything"));
    }

    @Test
    public void pricesAndNumbersAreFormattedAsTheStoreShowsThem() {
        CommonUtil util = CommonUtil.INSTANCE;
        assertEquals("1,234.50", util.formatPrice(RuntimeEnvironment.getApplication(), 1234.5));
        // numberFormat cuts instead of rounding (0.129 gives 0.12), groups thousands, and drops
        // ".0". Text that is not a number gives an empty result.
        assertEquals("0.12", util.numberFormat("0.129"));
        assertEquals("1,234.56", util.numberFormat("1234.567"));
        assertEquals("3", util.numberFormat("3.0"));
        assertEquals("", util.numberFormat("abc"));
        assertEquals("0", util.removeLastZero("null"));

        // Where the symbol goes depends on the saved store code, so the store is saved before each
        // check.
        util.saveUsersStoreCode("DE");
        assertFalse("DE shows the symbol after the price", util.currencySymbolFirstDisplay("€"));
        util.saveUsersStoreCode("NG");
        assertTrue(util.currencySymbolFirstDisplay("US $"));
    }

    @Test
    public void startUpTasksRunAfterTheTasksTheyDependOn() {
        // Clearing the singleton makes startTasks build a new starter, so tasks from an earlier
        // run are not counted.
        TaskStarter.instance = null;
        new CommonTaskConfig().startTasks(RuntimeEnvironment.getApplication());
        TaskStarter.getInstance(RuntimeEnvironment.getApplication()).start();

        List<String> finished = new ArrayList<>();
        // Polls the log for up to five seconds, until TaskD has reported. Each pass rebuilds the
        // list from every debug line tagged testStartTask.
        long end = System.currentTimeMillis() + 5000;
        while (!finished.contains("TaskD") && System.currentTimeMillis() < end) {
            finished.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("testStartTask")) {
                if (item.type == Log.DEBUG && item.msg.startsWith("CommonTaskConfig project task:")) {
                    // The name is the text between the prefix's colon and the next space, so
                    // "CommonTaskConfig project task:TaskB done" gives "TaskB".
                    finished.add(item.msg.split(":")[1].split(" ")[0]);
                }
            }
        }
        // All four tasks finished, with TaskA first and TaskD last.
        assertEquals(4, finished.size());
        assertEquals("TaskA", finished.get(0));
        assertEquals("TaskD", finished.get(3));
    }
}
