/*
 * First-run screen that sets the master password: both entry fields are masked, and pressing the
 * button compares them. On a match it stores the encoded master password and the plain hint
 * through MyDBHandler, disables Master_password's static imb button, and opens Master_password
 * with the boolean extra "HALO" set to true. A mismatch only shows a toast.
 */
package firstlight.JustOnetwo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

public class firsttime extends AppCompatActivity {
    EditText etpass,etconfrmpass,hint;
    MyDBHandler dbs;
    ImageButton sbtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firsttime);
        etpass=(EditText) findViewById(R.id.etpass);
        etconfrmpass=(EditText) findViewById(R.id.etconfrmpass);
        hint=(EditText) findViewById(R.id.hint);
        sbtn=(ImageButton) findViewById(R.id.success);
        // The name and version passed here are ignored by MyDBHandler's constructor.
        dbs=new MyDBHandler(this,null,null,1);
        etconfrmpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etpass.setTransformationMethod(PasswordTransformationMethod.getInstance());

        //..save the master password and hint once both password fields agree
        sbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exact string comparison, so a case difference or a trailing space counts as a
                // mismatch, and two empty fields match. Each successful press inserts fresh master
                // and hint rows; the readers return the newest.
                if(etconfrmpass.getText().toString().equals(etpass.getText().toString())){
                    Toast.makeText(getApplicationContext(),"Successful.",Toast.LENGTH_LONG ).show();
                    dbs.masterpassword(etconfrmpass.getText().toString());
                    dbs.puthint(hint.getText().toString());
                    Master_password.imb.setEnabled(false);
                    Intent j=new Intent(firsttime.this,Master_password.class);
                    j.putExtra("HALO",true);
                    startActivity(j);

                }else{
                    Toast.makeText(getApplicationContext(),"Confirm Password Incorrect",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
