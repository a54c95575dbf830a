/*
 * Tests HyAdXRewardVideoDelegate under Robolectric against the HyAdX stub, which answers on the
 * main looper. Each test resets static state through Hosts.freshStart, builds a delegate, then
 * idles the looper so the stub's posted callbacks reach it. A proxy listener turns every
 * RewardVideoADListener call into a string, kept in call order, and log lines tagged HXSDK show
 * which reports were sent. The tests cover a load followed by a show, rejection of wrong inputs
 * with code 4003, and load and download failures mapped to codes 0 and 1.
 */
package hx.ad.hyadx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.ai;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import testing.Hosts;

@RunWith(RobolectricTestRunner.class)
public class HyAdXRewardVideoDelegateTest {
    private final List<String> heard = new ArrayList<>();
    /**
     * Builds each record as the method name, then the first argument in brackets when there is
     * one; any two-argument call is cast as carrying an AdError second, so onFailed(3, error 4003)
     * is recorded as "onFailed(3,4003)".
     */
    private final RewardVideoADListener listener = (RewardVideoADListener) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{RewardVideoADListener.class}, (proxy, method, args) -> {
                String call = method.getName();
                if (args != null) {
                    call += "(" + args[0] + (args.length > 1 ? "," + ((AdError) args[1]).getErrorCode() : "") + ")";
                }
                heard.add(call);
                return null;
            });
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Resets static state before the activity exists, so an SDK set up by an earlier test
        // cannot turn a failure case into a load.
        Hosts.freshStart();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private HyAdXRewardVideoDelegate build(int platform, int requestType, String appId, String placementId) {
        ai adInfo = new ai();
        adInfo.setSdt(platform);
        adInfo.setAi(appId);
        adInfo.setAdpi(placementId);
        // The 3 passed here is the value the listener must get back as the first argument, as in
        // "onSuccess(3)" and "onFailed(3,...)".
        HyAdXRewardVideoDelegate delegate = new HyAdXRewardVideoDelegate(adInfo, requestType, 3, "order1", activity,
                listener);
        // Constructing the delegate is enough to start the load, but the stub posts its answer, so
        // nothing is heard until the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        return delegate;
    }

    private static boolean reported(String report) {
        // Matches on the message prefix, so "error 0" matches "report error 0" followed by any
        // details.
        return ShadowLog.getLogsForTag("HXSDK").stream().anyMatch(l -> l.msg.startsWith("report " + report));
    }

    @Test
    public void loadsAHyAdXVideoAndPlaysIt() {
        HyAdXRewardVideoDelegate delegate = build(14, 5, "hy-app", "p1");
        assertEquals(List.of("onADLoad", "onSuccess(3)", "onVideoCached"), heard);
        // Cleared so that the next check sees only the calls caused by showAD.
        heard.clear();
        delegate.showAD(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onADShow", "onVideoComplete", "onReward", "onADClosed"), heard);
        for (String report : new String[]{"request", "cache", "show", "complete"}) {
            assertTrue(report, reported(report));
        }
        // Called directly because the stub's show never fires a click.
        delegate.onAdClick(0, "click");
        assertTrue(reported("click"));
    }

    @Test
    public void anotherPlatformRequestTypeOrAnEmptyIdFails() {
        // Each build changes one input from the working case (14, 5, "hy-app", "p1"): platform 13,
        // request type 4, empty app id, then empty placement id.
        build(13, 5, "hy-app", "p1");
        build(14, 4, "hy-app", "p1");
        build(14, 5, "", "p1");
        build(14, 5, "hy-app", "");
        // Exactly four entries means none of these builds reached onADLoad or any other callback.
        assertEquals(List.of("onFailed(3,4003)", "onFailed(3,4003)", "onFailed(3,4003)", "onFailed(3,4003)"), heard);
    }

    @Test
    public void aFailedLoadOrDownloadReachesOnFailedWithCode0Or1() {
        HyAdXRewardVideoDelegate delegate = build(14, 5, "hy-app", "p1");
        heard.clear();
        // Drives the delegate's HyAdX callbacks directly; the SDK's -1 and message are replaced by
        // 0 for a failed load and 1 for a failed download.
        delegate.onAdFailed(-1, "no fill");
        delegate.onVideoDownloadFailed(-1, "network");
        assertEquals(List.of("onFailed(3,0)", "onFailed(3,1)"), heard);
        assertTrue(reported("error 0") && reported("error 1"));
    }
}
