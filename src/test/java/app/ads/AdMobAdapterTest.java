package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.adapter.AdMobAdapter;
import app.ads.adapter.ad.InterstitialAdWrapper;
import app.ads.adapter.ad.RewardedAdLoader;
import app.ads.adapter.config.AdUnitConfig;
import app.ads.mediation.AdErrors;
import app.ads.mediation.InterstitialCallback;
import app.ads.mediation.RewardedCallback;
import app.ads.mediation.ShowAdRunnable;
import app.ads.mediation.listener.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterTest {

    /** Callback events and handled errors, in order. */
    private final List<String> events = new ArrayList<>();
    private final AdMobAdapter adapter = new AdMobAdapter(events::add);
    private final AdRequest request = new AdRequest("admob", "unit-1");
    private final Context context = RuntimeEnvironment.getApplication();
    private final RewardedCallback rewardedCallback = reward -> events.add("reward");
    private final InterstitialCallback interstitialCallback = new InterstitialCallback() {
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdOpened() { events.add("opened"); }
        @Override public void onAdClicked() { events.add("clicked"); }
    };

    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadInterstitialRecordsTheWrapperOnceLoaded() {
        adapter.configStore.units.put("admob", new AdUnitConfig());
        adapter.loadInterstitial(context, request, interstitialCallback);
        assertTrue(adapter.loadedAds.isEmpty());
        runMainLooper();
        InterstitialAdWrapper wrapper = (InterstitialAdWrapper) adapter.loadedAds.get("admob");
        assertEquals("unit-1", wrapper.interstitialAd.adUnitId);
        assertEquals(List.of("loaded"), events);
    }

    @Test
    public void loadRewardedRecordsTheLoaderOnceLoaded() {
        adapter.configStore.units.put("admob", new AdUnitConfig());
        adapter.loadRewarded(context, request, rewardedCallback);
        assertTrue(adapter.loadedAds.isEmpty());
        runMainLooper();
        RewardedAdLoader loader = (RewardedAdLoader) adapter.loadedAds.get("admob");
        assertEquals("unit-1", loader.rewardedAd.adUnitId);
        assertEquals(List.of(), events);
    }

    @Test
    public void loadingWithoutAUnitReportsTheLoadErrorAndRecordsNothing() {
        adapter.configStore.units.put("other", new AdUnitConfig());
        adapter.loadInterstitial(context, request, interstitialCallback);
        adapter.loadRewarded(context, request, rewardedCallback);
        runMainLooper();
        assertEquals(List.of(AdErrors.loadError(request), AdErrors.loadError(request)), events);
        assertTrue(adapter.loadedAds.isEmpty());
    }

    @Test
    public void showAdRunnableShowsTheAdSetWhenItRuns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShowAdRunnable show = new ShowAdRunnable(adapter, activity);
        AdUnitConfig unit = new AdUnitConfig();
        adapter.adToShow = new InterstitialAdWrapper(context, unit, request, adapter.errorHandler,
                interstitialCallback);
        show.run();
        adapter.configStore.units.put("admob", unit);
        adapter.loadInterstitial(context, request, interstitialCallback);
        runMainLooper();
        adapter.adToShow = adapter.loadedAds.get("admob");
        show.run();
        assertEquals(List.of(AdErrors.showError(request), "loaded", "opened", "closed"), events);
    }

    @Test
    public void rewardedAdShowsOnceAfterLoadingAndPassesTheReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardedAdLoader loader = new RewardedAdLoader(context, new AdUnitConfig(), request,
                adapter.errorHandler, rewardedCallback);
        loader.show(activity);
        loader.load(() -> events.add("loaded"));
        runMainLooper();
        loader.show(activity);
        loader.show(activity);
        String showError = AdErrors.showError(request);
        assertEquals(List.of(showError, "loaded", "reward", showError), events);
    }
}
