/*
 * Checks that DownloadConfig.retryLimit starts at 10 and that each package type sets its own limit
 * when chosen: social 6, material 7 and tool 3. A setRetryLimit call made after choosing a type
 * overrides that type's value, and choosing a type again resets the limit.
 */
package app.download.share;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.download.DownloadConfig;
import app.download.type.PackageInitType;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SettingsBuilderTest {

    @Test
    public void retryLimitFollowsThePackageTypeUnlessSetAfter() {
        assertEquals(10, DownloadConfig.retryLimit);
        SettingsBuilder builder = SettingsBuilder.getInstance();
        builder.setPackageInitType(PackageInitType.SOCIAL_TYPE);
        assertEquals(6, DownloadConfig.retryLimit);
        builder.setPackageInitType(PackageInitType.MATERIAL_TYPE);
        assertEquals(7, DownloadConfig.retryLimit);
        // Calling setRetryLimit after setPackageInitType wins, so 4 replaces whatever the function
        // type set.
        builder.setPackageInitType(PackageInitType.FUNCTION_TYPE).setRetryLimit(4);
        assertEquals(4, DownloadConfig.retryLimit);
        builder.setPackageInitType(PackageInitType.TOOL_TYPE);
        assertEquals(3, DownloadConfig.retryLimit);
    }
}
