/*
 * Displays the activity_readfirst layout and keeps no state; its only logic is the back handling,
 * which replaces it with a new ConnectActivity rather than returning to one.
 */
package dratedor.onthego.com.otgchecker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the app's short explanation of what it checks.
 */
public class ReadfirstActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readfirst);
    }

    @Override
    public void onBackPressed(){
        // ConnectActivity finished itself when it opened this screen, so back starts it anew.
        startActivity(new Intent(getBaseContext(), ConnectActivity.class));
        finish();
    }
}
