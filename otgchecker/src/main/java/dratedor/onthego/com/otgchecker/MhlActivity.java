/*
 * Displays the phone's build details and, on pressing the check button, reports whether the device
 * has the USB host feature. The result goes into the page and a dialog. The check runs only after
 * the interstitial closes, or at once if none is loaded, using the button id kept in btntype. Back
 * returns to ConnectActivity. The device text is built once in onCreate. The feature query runs on
 * each check.
 */
package dratedor.onthego.com.otgchecker;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MhlActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * device_info holds the build summary. textcongrats receives the check result.
     */
    TextView device_info, textcongrats;
    Button btncheck;
    private AdView mAdView;
    //Inter
    private InterstitialAd mInterstitialAd;
    /**
     * Id of the button waiting on the ad. 0 means no pending check.
     */
    int btntype = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mhl);
        //Ads
        MobileAds.initialize(this, getString(R.string.ad_app));
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        // Inter
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_inter));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Reloads on close so a later press can show another ad, then runs the pending check.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                showActionbtn(btntype);
                btntype = 0;
            }
        });
        //Device info
        device_info = findViewById(R.id.phoneinfo);
        textcongrats = findViewById(R.id.congart);
        // One labelled line per field, for example "API LEVEL: 28 " followed by a newline. SDK_INT
        // is an int joined as text.
        device_info.setText("MANUFACTURER: " + Build.MANUFACTURER +
                " \nAPI LEVEL: " + Build.VERSION.SDK_INT +
                " \nDEVICE: " + Build.DEVICE +
                " \nMODEL: " + Build.MODEL +
                " \nPRODUCT: " + Build.PRODUCT);



        btncheck = findViewById(R.id.btncheck);
        btncheck.setOnClickListener(this);

    }
    /**
     * Only the check button's id has an action. Any other id, including 0, is ignored.
     */
    private void showActionbtn(int id) {

        switch (id){
            case R.id.btncheck:
                // The result goes both into the page text and into a modal dialog.
                // OTG support is the device's USB host feature.
                String result = getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST) ? " supports OTG" : " does not support OTG";
                // Made visible here; whatever state it had before comes from the layout.
                textcongrats.setVisibility(TextView.VISIBLE);
                textcongrats.setText("--------------\nYour Device " + Build.MANUFACTURER+" "+Build.DEVICE+result);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Your Device "+Build.MANUFACTURER+" "+Build.DEVICE+result)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                // Closing the dialog keeps the result line on the page.
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.setTitle("Information");
                alert.show();
                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed(){
        // Back goes explicitly to ConnectActivity and finishes this screen.
        startActivity(new Intent(getBaseContext(), ConnectActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        // Must be saved before show(), because onAdClosed uses it after the ad is dismissed.
        btntype = v.getId();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // Without a loaded ad, the check runs immediately and btntype is cleared.
            showActionbtn(btntype);
            btntype = 0;
        }
    }
}
