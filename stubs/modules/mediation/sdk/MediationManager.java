// Stand-in for the ad mediation SDK (modules.mediation): the SDK's state, which the app's own
// init code (MainActivity.IronsorceInitialization) reads and sets.
package modules.mediation.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import modules.mediation.sdk.logger.LogManager;
import modules.mediation.sdk.logger.LogSettings;
import modules.mediation.sdk.programmatic.interstitial.ProgrammaticInterstitialManager;
import modules.mediation.sdk.utils.ContextProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lazily created singleton (via Holder) whose public fields the app's init code reads and writes
 * directly. prepareInit creates each ad unit's manager only when none exists, so a repeated call
 * keeps the earlier ones, and it overwrites the adUnits and userId entries of initConfig each
 * time. Its own InitListener methods only record lastInitResult, while initObserver only logs. A
 * JSONException while writing the config is printed and the config is left partly written.
 */
public class MediationManager implements InitManager.InitListener {

    public static class Holder {
        public static final MediationManager INSTANCE = new MediationManager();
    }

    /** True until the first init call takes it. */
    public final AtomicBoolean canInit = new AtomicBoolean(true);
    public InitManager.Status lastInitResult;
    public final Set<AdUnit> adUnits = EnumSet.noneOf(AdUnit.class);
    public boolean initStarted;
    public boolean allAdUnitsRequested;
    public final LogManager logger = LogManager.getInstance();
    public String appKey;
    public final ListenersWrapper listenersWrapper = new ListenersWrapper();
    public boolean sendInitEvent = true;
    public int sessionDepth;
    public final JSONObject initConfig = new JSONObject();
    public Activity currentActivity;
    public Boolean inForeground;

    public InterstitialManager interstitialManager;
    public RewardedVideoManager rewardedVideoManager;
    public AdvancedInterstitialManager advancedInterstitialManager;
    public AdvancedRewardedVideoManager advancedRewardedVideoManager;
    public ProgrammaticInterstitialManager programmaticInterstitialManager;
    public boolean useAdvancedInterstitial;
    public boolean useProgrammaticInterstitial;
    public boolean useAdvancedRewardedVideo;

    /** Logs how init ended. */
    public final InitManager.InitListener initObserver = new InitManager.InitListener() {
        @Override
        public void onInitSuccess() {
            logger.log(LogSettings.Tag.API, "init succeeded", 1);
        }

        @Override
        public void onInitFailed(String reason) {
            logger.log(LogSettings.Tag.API, "init failed: " + reason, 3);
        }
    };

    private String userId;
    private long sessionStartTime;

    private MediationManager() {
    }

    /** A random id made on first use and kept in the app's preferences. */
    public String getDeviceUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("mediation_sdk", Context.MODE_PRIVATE);
        String id = preferences.getString("device_user_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("device_user_id", id).apply();
        }
        return id;
    }

    public void setUserId(String userId, boolean fromDevice) {
        this.userId = userId;
        logger.log(LogSettings.Tag.API, "setUserId(" + userId + (fromDevice ? ", device id)" : ")"), 1);
    }

    public boolean isLengthValid(String value, int min, int max) {
        return value != null && value.length() >= min && value.length() <= max;
    }

    /** Creates the managers of the registered ad units and writes the init config. */
    public void prepareInit() {
        if (adUnits.contains(AdUnit.INTERSTITIAL) && interstitialManager == null) {
            interstitialManager = new InterstitialManager(listenersWrapper);
        }
        if (adUnits.contains(AdUnit.REWARDED_VIDEO) && rewardedVideoManager == null) {
            rewardedVideoManager = new RewardedVideoManager();
        }
        try {
            JSONArray units = new JSONArray();
            for (AdUnit unit : adUnits) {
                units.put(unit.name());
            }
            initConfig.put("adUnits", units);
            initConfig.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setActivity(Activity activity) {
        currentActivity = activity;
        ContextProvider.getInstance().currentActivity = activity;
    }

    /** Starts a new session clock. */
    public void prepareSessionInfo() {
        sessionStartTime = System.currentTimeMillis();
    }

    @Override
    public void onInitSuccess() {
        lastInitResult = InitManager.Status.INIT_SUCCEEDED;
    }

    @Override
    public void onInitFailed(String reason) {
        lastInitResult = InitManager.Status.INIT_FAILED;
    }
}
