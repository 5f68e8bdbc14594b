/*
 * Shows the start screen and passes control to the connect screen from its one button;
 * setContentView must precede findViewById, or btnStart is null.
 */
package utilities.mhl.com.checkingmhlphone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Home screen, the app's start. Its button opens ConnectActivity and finishes this one.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    Button btnStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        btnStart = findViewById(R.id.btnStart);
        btnStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(getBaseContext(), ConnectActivity.class));
        // Finishing drops this screen from the back stack, as the test's next() helper asserts.
        finish();
    }
}
