/*
 * Opens MainActivity as soon as it is created and then finishes, so it does not remain on the back
 * stack.
 */
package firstlight.JustOnetwo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class redraw extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redraw);
        Intent l=new Intent(this,MainActivity.class);
        startActivity(l);
        finish();
    }
}
