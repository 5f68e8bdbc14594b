/*
 * Shows a screen with two buttons that each lead to another screen, with an interstitial ad shown
 * before the move when one is ready. A click stores the button id in btntype, and the ad listener
 * or the click handler later reads it. If the ad is loaded, the move waits until the ad is closed.
 * Otherwise it happens at once. In both paths btntype is reset to 0 afterwards. Back always
 * returns to HomeActivity.
 */
package utilities.mhl.com.checkingmhlphone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ConnectActivity extends AppCompatActivity implements View.OnClickListener {

    Button btnConnect,btnRead;
    //Adsview
    private AdView mAdView;
    //Inter
    private InterstitialAd mInterstitialAd;
    /**
     * Id of the clicked button, held while the interstitial is on screen. 0 means nothing is
     * pending and falls to the default branch of showActionbtn.
     */
    int btntype = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        //Ads
        MobileAds.initialize(this, getString(R.string.ad_app));
        mAdView = findViewById(R.id.adView);
        // The banner is requested once per creation of this screen.
        mAdView.loadAd(new AdRequest.Builder().build());
        // Inter
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_inter));
        // The first load starts at creation so an ad may be ready by the first click.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // When the ad closes, the next ad is requested first, then the stored move runs and
        // btntype is cleared.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                showActionbtn(btntype);
                btntype = 0;
            }
        });

        btnConnect = findViewById(R.id.btnConnect);
        btnRead = findViewById(R.id.btnRead);

        // Both buttons share this activity as listener, so onClick tells them apart by view id.
        btnConnect.setOnClickListener(this);
        btnRead.setOnClickListener(this);
    }
    @Override
    public void onBackPressed(){
        // Back is routed to HomeActivity and this screen is finished, instead of popping the back
        // stack.
        startActivity(new Intent(getBaseContext(), HomeActivity.class));
        finish();
    }
    /**
     * Maps a button id to its target screen. Each case finishes this activity after starting the
     * target, so it is not left behind on the stack.
     */
    private void showActionbtn(int id) {
        switch (id){
            case R.id.btnConnect:
                startActivity(new Intent(getBaseContext(), MhlActivity.class));
                finish();
                break;
            case R.id.btnRead:
                startActivity(new Intent(getBaseContext(), ReadfirstActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The id must be saved before show(), because the move runs later in onAdClosed.
        btntype = v.getId();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // With no ad ready, the move runs at once and btntype is cleared just as after an ad.
            showActionbtn(btntype);
            btntype = 0;
        }
    }
}
