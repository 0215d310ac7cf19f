/*
 * Gates entry to the stored list with a master password. In onCreate it reads the stored master
 * password once through MyDBHandler into compare, and all buttons check against that copy. With no
 * password stored, the set-up button opens firsttime and the check button asks the user to set
 * one. A correct entry opens MainActivity. Each wrong entry raises a counter, and the hint from
 * MyDBHandler.gethint is shown only once that counter passes five.
 */
package firstlight.JustOnetwo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class Master_password extends AppCompatActivity {

    TextView hint;
    MyDBHandler db;
    static EditText mpwd;
    static ImageButton yep;
    static ImageButton imb;
    static TextView tv0;
    Animation myanim;
    Animation myanimout;
    Animation permaout;
    /**
     * Holds the stored master password for this instance. It is filled once in onCreate, so a
     * password set later is seen only when this activity is created again.
     */
    String compare="";
    /**
     * Reset in onCreate, so wrong attempts are counted per activity instance only.
     */
    int wrongAttempts ;



    @Override
    public void onBackPressed() {
        // An ACTION_MAIN intent with the home category sends the user to the launcher instead of
        // back through the app's screens.
        Intent k = new Intent(Intent.ACTION_MAIN);
        k.addCategory(Intent.CATEGORY_HOME);
        k.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(k);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_password);
        wrongAttempts = 0;
        mpwd = (EditText) findViewById(R.id.mpwd);
        hint = (TextView) findViewById(R.id.hnt);
        if (getIntent().getExtras() != null)
        {
            // finish() does not stop onCreate, so the rest of the setup below still runs before
            // the activity closes.
            if(getIntent().getExtras().getBoolean("EXIT", false))
            {
                finish();
            }
        }

        tv0 = (TextView) findViewById(R.id.tv07);
        imb = (ImageButton) findViewById(R.id.clickme);
        yep = (ImageButton) findViewById(R.id.yep);
        mpwd = (EditText) findViewById(R.id.mpwd);

        db = new MyDBHandler(this,null,null,1);
        myanim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
        myanimout = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_out);
        Animation rot = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate);
        mpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The rotate animation is applied to the check button only when the launching intent
        // carries this extra.
        if(getIntent().hasExtra("HALO")) {
            yep.setAnimation(rot);
        }

        // Appending to the empty initial value gives compare the stored password text.
        compare = compare + db.getmasterpassword();
        // The set-up listener is attached only when no password was stored at creation.
        if(compare.matches("")) {
            imb.setAnimation(myanim);
            imb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (compare.length()==0) {


                        // This screen stays in the back stack, so returning from firsttime lands
                        // here with the compare value that is already loaded.
                        Intent j = new Intent(Master_password.this, firsttime.class);
                        startActivity(j);


                    }
                    else {

                        imb.setEnabled(false);
                        hint.setEnabled(true);
                        imb.setAnimation(permaout);
                    }
                }
            });
        }

        hint.setOnClickListener(new View.OnClickListener() {
            String shw;
            @Override
            public void onClick(View v) {
               // An empty compare means no master password was stored when this screen was
               // created.
               if((compare.length()==0)){
                   Toast.makeText(getApplicationContext(),"" +
                           " Hint Not Entered ",Toast.LENGTH_SHORT).show();
               }
                else{
                   // The hint is fetched on every tap, but it is only displayed under the counter
                   // condition below.
                   shw = db.gethint();
                   // the hint is only shown after more than five wrong attempts
                   if(wrongAttempts>5){
                       // Needs at least six wrong tries. Before that, tapping the hint gives no
                       // feedback.
                       Toast.makeText(getApplicationContext(),"YOUR HINT : "+shw,Toast.LENGTH_LONG).show();
                   }
               }
            }
        });





        yep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no stored password, any typed text is ignored and only a prompt is shown.
                if(compare.length()==0){

                    Toast.makeText(getApplicationContext(),"Set A Password",Toast.LENGTH_SHORT).show();
                    imb.setAnimation(myanim);

                }
                else if((mpwd.getText().toString().equals(compare))) {
                    // equals is an exact, case-sensitive match against the stored text.
                    Toast.makeText(getApplicationContext(), "Welcome", Toast.LENGTH_SHORT).show();

                    Intent i = new Intent(Master_password.this, MainActivity.class);
                    // This screen is not finished, so MainActivity opens on top of it.
                    startActivity(i);


                }
                else if ((!mpwd.getText().toString().equals(compare)) || !mpwd.getText().toString().matches(null)){
                    // Each failed check adds one. The sixth failure unlocks the hint.
                    wrongAttempts++;
                    Toast.makeText(getApplicationContext(),"Wrong Password.Try Again",Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
