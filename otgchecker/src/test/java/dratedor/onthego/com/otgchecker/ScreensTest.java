/*
 * Robolectric tests that drive each screen through its lifecycle, click a button or press back,
 * and check which activity is started next. The helpers work together: open builds and shows an
 * activity, next asserts the activity is finishing before reading the intent it started, and text
 * reads a TextView's string. Robolectric records started intents without launching them, so each
 * target screen is opened separately with open.
 */
package dratedor.onthego.com.otgchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The app's start and the actions of each screen, one test each. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() runs create, start, postCreate, resume and visible, so layouts are inflated and
     * listeners attached before any click.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The activity that a started when it finished itself. */
    private static String next(Activity a) {
        assertTrue(a.isFinishing());
        // getNextStartedActivity takes intents from a queue and gives null when none is left, so
        // this throws NullPointerException if nothing was started.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void startOpensHomeWhoseButtonOpensConnect() throws Exception {
        // The launcher intent comes from the manifest, so this fails if the launcher entry names
        // an activity other than HomeActivity.
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        assertTrue(home instanceof HomeActivity);
        home.findViewById(R.id.btnStart).performClick();
        assertEquals(ConnectActivity.class.getName(), next(home));
    }

    @Test
    public void connectGoesThroughTheInterstitialToTheCheckScreen() {
        ConnectActivity connect = open(ConnectActivity.class);
        // Passes once the banner has a background, which the AdView stub sets in loadAd; null
        // means the banner was never loaded.
        assertNotNull(connect.findViewById(R.id.adView).getBackground());
        connect.findViewById(R.id.btnConnect).performClick();
        assertEquals(MhlActivity.class.getName(), next(connect));
    }

    @Test
    public void readFirstShowsTheExplanationAndBackReopensConnect() {
        ConnectActivity connect = open(ConnectActivity.class);
        connect.findViewById(R.id.btnRead).performClick();
        assertEquals(ReadfirstActivity.class.getName(), next(connect));
        ReadfirstActivity read = open(ReadfirstActivity.class);
        // The layout's root view must be the TextView holding read_first_text, or the cast in
        // text() fails.
        ViewGroup content = read.findViewById(android.R.id.content);
        assertEquals(read.getString(R.string.read_first_text), text(content.getChildAt(0)));
        read.onBackPressed();
        assertEquals(ConnectActivity.class.getName(), next(read));
    }

    @Test
    public void backOnConnectOpensHome() {
        ConnectActivity connect = open(ConnectActivity.class);
        connect.onBackPressed();
        assertEquals(HomeActivity.class.getName(), next(connect));
    }

    @Test
    public void checkScreenShowsTheBuildDetails() {
        MhlActivity check = open(MhlActivity.class);
        assertEquals("MANUFACTURER: " + Build.MANUFACTURER + " \nAPI LEVEL: " + Build.VERSION.SDK_INT
                + " \nDEVICE: " + Build.DEVICE + " \nMODEL: " + Build.MODEL + " \nPRODUCT: " + Build.PRODUCT,
                text(check.findViewById(R.id.phoneinfo)));
        assertEquals(View.GONE, check.findViewById(R.id.congart).getVisibility());
        assertNotNull(check.findViewById(R.id.adView).getBackground());
    }

    @Test
    public void checkShowsTheResultLineAndTheInformationDialog() {
        MhlActivity check = open(MhlActivity.class);
        check.findViewById(R.id.btncheck).performClick();
        String message = "Your Device " + Build.MANUFACTURER + " " + Build.DEVICE + " does not support OTG";
        assertEquals(View.VISIBLE, check.findViewById(R.id.congart).getVisibility());
        assertEquals("--------------\n" + message, text(check.findViewById(R.id.congart)));
        // getLatestDialog returns the most recently shown dialog, so it is read after the click
        // that shows it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Information", text(dialog.findViewById(R.id.alertTitle)));
        assertEquals(message, text(dialog.findViewById(android.R.id.message)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's dismissal is posted to the main looper, so the looper is idled
        // before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // A device with USB host mode is reported as supporting OTG.
        shadowOf(check.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        // The test relies on each click re-reading the USB host feature, so the same activity now
        // reports support without being reopened.
        check.findViewById(R.id.btncheck).performClick();
        // Only the verb changes: '... does not support OTG' becomes '... supports OTG', with the
        // same manufacturer and device.
        message = message.replace("does not support", "supports");
        assertEquals("--------------\n" + message, text(check.findViewById(R.id.congart)));
        // A second dialog was shown; getLatestDialog returns it, not the first, dismissed one.
        assertEquals(message, text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
    }

    @Test
    public void backOnTheCheckScreenOpensConnect() {
        MhlActivity check = open(MhlActivity.class);
        check.onBackPressed();
        assertEquals(ConnectActivity.class.getName(), next(check));
    }
}
